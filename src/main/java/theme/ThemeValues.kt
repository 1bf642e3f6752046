package theme

import androidx.compose.ui.text.font.FontFamily
import app.theme.AppColorScheme
import app.theme.AppColorSchemes
import app.theme.ColorPalette
import app.theme.TextToolbarHost

/** The app's named colours (app.theme.ColorPalette) that the loading backdrop reads, packed. */
object Palette {
    @JvmField val glowStart: Long = ColorPalette.navy.j()
    @JvmField val glowEnd: Long = ColorPalette.green.j()
}

/** The app's font family in force (TextToolbarHost). */
object Fonts {
    val family: FontFamily get() = TextToolbarHost.savedViewModel
}

/** The app's colour schemes (app.theme.AppColorSchemes). */
object ColorSchemes {
    val light: AppColorScheme get() = AppColorSchemes.lightColorScheme
}

/** The theme in force (app.theme.AppTheme) as the cart screens cast what ThemeAccess gives. */
typealias ThemeValues = app.theme.AppTheme
