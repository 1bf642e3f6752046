package fonts

import androidx.compose.ui.text.font.FontFamily

/** app.ui.fonts.AppFontFamily under the name callers import from fonts. */
val AppFontFamily: FontFamily get() = app.ui.fonts.AppFontFamily
