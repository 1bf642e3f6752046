package app.flow4

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.AppTheme
import app.theme.BrandedTheme

/** The app theme in force, provided by the themed content and read by the screens through the composer. */
object ThemeLocal {
    @JvmField val local: ProvidableCompositionLocal<AppTheme> = staticCompositionLocalOf { BrandedTheme() }

    /** The theme in force; callers hand in the composer under whichever of its names they hold. */
    @JvmStatic fun current(composer: Any): Any? = (composer as ComposerImpl).k(local)
}

/** ThemeLocal under the name the face screens use. */
typealias ThemeLocalProvider = ThemeLocal
typealias ThemeAccess = ThemeLocal
typealias AppTheme = ThemeLocal

/** The app theme in force, read through the composer. */
fun currentTheme(composer: Any): Any? = ThemeLocal.current(composer)

/** The app's branded theme under the name the flow4 screens read it by. */
typealias BrandedTheme = app.theme.BrandedTheme
