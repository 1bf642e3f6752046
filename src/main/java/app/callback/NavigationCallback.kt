package app.callback

import app.cart.BaseActivity
import app.tallatro.nav.AppNavigator

/** What runs after the sheet value is reported (ScaffoldContinuation): it gets the activity and its navigator. */
fun interface NavigationCallback {
    fun execute(activity: BaseActivity, navigator: AppNavigator)
}
