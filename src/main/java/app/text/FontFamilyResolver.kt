package app.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** The app's name for a text style. */
typealias FontFamilyResolver = TextStyle

/** A text style of the given size, weight (`fontStyle`) and family (`fontFamilyResolver`). */
fun FontFamilyResolver(
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontWeight? = null,
    fontFamilyResolver: FontFamily? = null,
): TextStyle = TextStyle(fontSize = fontSize, fontWeight = fontStyle, fontFamily = fontFamilyResolver)
