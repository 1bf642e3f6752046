package app.font

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the app's text styles. */
object FontStyleValue {
    val smallWeight: FontWeight = FontWeight.Normal
    val titleWeight: FontWeight = FontWeight.SemiBold
    val labelWeight: FontWeight = FontWeight.Medium
}
