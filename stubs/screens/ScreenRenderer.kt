// Stands in for the payment sheet's screen renderer (shows a screen's content) under the name screens.ScreenRenderer.
package screens

import androidx.compose.runtime.Composer

object ScreenRenderer {
    @JvmStatic fun Render(content: app.payment.ScreenContent, composer: Composer, changed: Int) = content.Content(composer)
}
