package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** TextStyle.copy under the names the theme uses: fontStyle is the weight, fontFamilyResolver the family. */
fun TextStyle.copy(fontStyle: FontWeight? = fontWeight, fontFamilyResolver: FontFamily? = fontFamily): TextStyle =
    copy(fontWeight = fontStyle, fontFamily = fontFamilyResolver)
