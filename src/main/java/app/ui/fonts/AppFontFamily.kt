package app.ui.fonts

import androidx.compose.ui.text.font.FontFamily

/** The app's font family. */
val AppFontFamily: FontFamily = FontFamily.SansSerif
