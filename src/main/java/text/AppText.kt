package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The app's text in the compiled form: [text] in [style]; [default] marks the arguments left at their defaults (bit 1 the modifier). */
object AppText {
    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Any?, maxLines: Int, softWrap: Boolean,
        overflow: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, default: Int,
    ) = Text(text, if (default and 2 != 0 || modifier == null) Modifier else modifier, style = style)
}
