package app.flow4

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.AppTheme
import app.theme.BrandedTheme

/** The app theme in force, provided by the themed content and read by the screens through the composer. */
object ThemeLocal {
    @JvmField val local: ProvidableCompositionLocal<AppTheme> = staticCompositionLocalOf { BrandedTheme() }

    @JvmStatic fun current(composer: ComposerImpl): Any? = composer.k(local)
}

/** ThemeLocal under the name the face screens use. */
typealias ThemeLocalProvider = ThemeLocal
typealias ThemeAccess = ThemeLocal
typealias AppTheme = ThemeLocal
