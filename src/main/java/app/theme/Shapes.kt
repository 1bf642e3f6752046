package app.theme

import androidx.compose.runtime.ComposerImpl

/** The theme's colors in packed form (LocalAppColorValues) under the name the payment sheet's icons read them through the composer. */
object Shapes {
    @JvmStatic fun current(composer: Any): AppColors = (composer as ComposerImpl).k(LocalAppColorValues)
}
