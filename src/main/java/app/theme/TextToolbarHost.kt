package app.theme

import androidx.compose.ui.text.font.FontFamily
import app.ui.fonts.AppFontFamily

/** Holds the font family that a theme's text styles are built with when the theme is created. */
object TextToolbarHost {
    var savedViewModel: FontFamily = AppFontFamily
}
