package app.theme

import androidx.compose.ui.text.font.FontFamily

/** The app's font family in force (TextToolbarHost), under the name the vision screens read. */
val appFontFamily: FontFamily get() = TextToolbarHost.savedViewModel
