// Stands in for Compose UI text style values under their minified names (S0 = androidx.compose.ui.text.style).
package S0

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** TextAlign boxed from its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun k(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** TextDecoration's values. */
object l_2 {
    @JvmField val b: TextDecoration = TextDecoration.None
    @JvmField val c: TextDecoration = TextDecoration.Underline
    @JvmField val d: TextDecoration = TextDecoration.LineThrough
}

/** TextForegroundStyle: the colour (a), brush (b) and alpha (c) a text is painted with. */
open class m_2(private val color: Long, private val brush: Any?, private val alpha: Float) {
    fun a(): Long = color
    fun b(): Any? = brush
    fun c(): Float = alpha
}

/** TextForegroundStyle.Unspecified. */
object n_2 {
    @JvmField val a: m_2 = m_2(androidx.compose.ui.graphics.Color.Unspecified.value.toLong(), null, Float.NaN)
}

/** BaselineShift: the multiplier of the font's ascent that a text is raised by. */
class e_2(@JvmField val a: Float)

/** LineHeightStyle.Alignment: where the line's extra height goes, as a ratio from the top. */
class r_2(@JvmField val a: Float)

/** LineHeightStyle: its alignment (a) and trim (b). */
class s_2(@JvmField val a: Float, @JvmField val b: Int)
