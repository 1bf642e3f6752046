/*
 * Serves two callbacks chosen by variant. Variant 0 is composable content that sets up navigation
 * for TallatroMainActivity. Every other variant forwards its two strings, in the order received,
 * to the view model as an OnSignInWithPassword event.
 */
package app.cart

import androidx.compose.runtime.ComposerImpl
import app.compose.BaseLayout
import app.tallatro.event.OnSignInWithPassword
import app.navigation.BaseAction
import app.runtime.ComposerEmpty
import com.velrevex.tallatro.ui.activity.TallatroMainActivity

class MainActivityHandler(private val activity: TallatroMainActivity, private val variant: Int) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                // Composable content: remembers the nav controller and hosts the navigation graph
                val composer = first as ComposerImpl
                val changed = second as Int
                // When shouldExecute returns false, the else branch calls skipToGroupEnd and the
                // output from the previous composition is kept.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navController = BaseLayout.rememberNavController(emptyArray(), composer)
                    // The controller is registered with the activity on every composition that
                    // runs, so the activity always holds the current one.
                    activity.registerNavHostController(navController)
                    val startRoute = activity.resolveStartDestination().route
                    val changedInstance = composer.changedInstance(activity)
                    var builder = composer.rememberedValue()
                    // The graph builder is rebuilt only when the activity instance has changed or
                    // nothing has been remembered yet. Later recompositions reuse the same
                    // TallatroMainNavAction with variant 14.
                    if (changedInstance || builder === ComposerEmpty.EMPTY) {
                        builder = TallatroMainNavAction(activity, 14)
                        composer.updateRememberedValue(builder)
                    }
                    BaseAction.navHost(
                        navController, startRoute, null, null, null, null, null, null, null, null,
                        builder as (Any?) -> Unit, composer, 0, 0, 1020)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                activity.viewModel.onEvent(OnSignInWithPassword(first as String, second as String))
            }
        }
    }
}
