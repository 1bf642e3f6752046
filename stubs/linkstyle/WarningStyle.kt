// Stands in for Link's warning message style: the modifiers of its icon and text and the text style.
package linkstyle

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class WarningStyle(private val icon: Modifier, private val text: Modifier, private val style: TextStyle) {
    fun iconModifier(): Modifier = icon
    fun textModifier(): Modifier = text
    fun textStyle(): TextStyle = style
}
