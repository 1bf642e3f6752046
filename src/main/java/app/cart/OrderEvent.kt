package app.cart

import androidx.compose.runtime.State
import app.tallatro.nav.NavDrawerLambda

/**
 * An activity's dialog-result handler (kind 1: the button pressed goes back to the main view model) under the
 * name and argument order CartActionHandler 0 builds it with; the root content builds it as NavDrawerLambda 1.
 */
fun OrderEvent(activity: BaseActivity, dialogState: State<*>, kind: Int) = NavDrawerLambda(kind, activity, dialogState)
