// Stand-in for Compose UI text style values (androidx.compose.ui.text.style): alignment, decoration, overflow.
package androidx.compose.ui.text.style

class TextAlign private constructor(val name: String) {
    override fun toString() = name
    companion object {
        val Left = TextAlign("Left")
        val Right = TextAlign("Right")
        val Center = TextAlign("Center")
        val Justify = TextAlign("Justify")
        val Start = TextAlign("Start")
        val End = TextAlign("End")
        val Unspecified = TextAlign("Unspecified")
    }
}

class TextDecoration private constructor(val mask: Int) {
    operator fun plus(decoration: TextDecoration) = TextDecoration(mask or decoration.mask)
    override fun equals(other: Any?) = other is TextDecoration && other.mask == mask
    override fun hashCode() = mask
    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}

class TextOverflow private constructor(val name: String) {
    override fun toString() = name
    companion object {
        val Clip = TextOverflow("Clip")
        val Ellipsis = TextOverflow("Ellipsis")
        val Visible = TextOverflow("Visible")
    }
}

/**
 * Both arguments are required here, while in Compose each defaults to 0.sp.
 */
class TextIndent(val firstLine: androidx.compose.ui.unit.TextUnit, val restLine: androidx.compose.ui.unit.TextUnit)

class LineHeightStyle(val alignment: Any?, val trim: Any?)
