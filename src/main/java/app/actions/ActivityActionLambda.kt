package app.actions

import androidx.lifecycle.lifecycleScope
import app.cart.SplashToMainNavigation
import com.velrevex.tallatro.ui.activity.SplashActivity

/**
 * The activities' kind-numbered callbacks, as the first commit's compiled `SplashContent` builds them. Kind 8, the only
 * one built: the splash screen is done, and the splash hands on to the main screen (`SplashToMainNavigation`).
 */
class ActivityActionLambda(private val kind: Int, private val target: Any?) : rd.a_2<Unit> {
    override fun invoke() {
        when (kind) {
            8 -> {
                val activity = target as SplashActivity
                Dd.B_2.B(activity.lifecycleScope, null, null, SplashToMainNavigation(activity, null), 3)
            }
        }
    }
}
