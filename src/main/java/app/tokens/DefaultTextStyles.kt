package app.tokens

import androidx.compose.material3.Typography

/** The stock Material text styles that the app's typography starts from. */
val DefaultTextStyles: Typography = Typography()
