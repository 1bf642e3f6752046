package app.ui.components

import androidx.compose.ui.Modifier
import components.ScreenContentHost

/** Screen helpers under the names the settings menu's body (ScreenBodyLambda) calls them by. */
object ScreenKit {
    /** [ScreenContentHost]: the first call in a scaffold body, before the screen's own content. */
    @JvmStatic
    fun screenEffects(modifier: Modifier?, composer: Any?, changed: Int) = ScreenContentHost(modifier, composer, changed)
}
