package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.t_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.LocalAppTypography

/**
 * The text helpers of ComponentKit.kt in the form compiled screens call them: colors as packed Long
 * values, overflow as its ordinal, then the composer, the changed flags and a mask whose bit i set
 * means "parameter i takes its default".
 */
object ComponentKit {
    @JvmStatic
    fun StyledText(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        app.ui.components.StyledText(
            text = text,
            modifier = if (default(1)) Modifier else (modifier as? Modifier ?: Modifier),
            color = if (default(2)) Color.Unspecified else Color(color.toULong()),
            textAlign = if (default(3)) null else textAlign,
            overflow = if (default(4)) TextOverflow.Clip else overflowOf(overflow),
            softWrap = if (default(5)) true else softWrap,
            maxLines = if (default(6)) Int.MAX_VALUE else maxLines,
            minLines = if (default(7)) 1 else minLines,
            onTextLayout = if (default(8)) null else onTextLayout,
            style = if (default(9) || style == null) LocalAppTypography.current.body.medium else style,
        )
    }

    /** StyledText under the names other compiled screens call it by. */
    @JvmStatic
    fun text(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = StyledText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, defaults)

    @JvmStatic
    fun AppText(
        text: String, modifier: t_2?, color: Long, textAlign: TextAlign?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = StyledText(text, modifier, color, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, defaults)

    /** TextOverflow by its ordinal in the compiled form: 1 Clip, 2 Ellipsis, 3 Visible. */
    private fun overflowOf(ordinal: Int): TextOverflow = when (ordinal) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
