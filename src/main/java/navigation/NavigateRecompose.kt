package navigation

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.SplashScreen

/**
 * The restart lambda of a screen that takes a navigate callback: composing again calls the screen
 * with the same callback. [screen] picks the screen (11: SplashScreen).
 */
class NavigateRecompose(
    private val navigate: Function0<Unit>,
    private val changed: Int,
    private val screen: Int,
) : Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        when (screen) {
            11 -> SplashScreen(navigate, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        }
    }
}
