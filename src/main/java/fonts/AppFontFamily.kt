package fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's font family ([app.ui.fonts.AppFontFamily]) under the name its callers import. */
val AppFontFamily: FontFamily get() = app.ui.fonts.AppFontFamily
