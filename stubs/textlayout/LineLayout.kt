// Stands in for Compose UI text internals (androidx.compose.ui.text.android TextLayout): a laid-out text's lines and caret positions.
package textlayout

import android.text.Layout

/** A laid-out text: where its lines end and where a caret stands before an offset. */
class LineLayout(@JvmField val layout: Layout) {
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)

    fun primaryHorizontal(offset: Int, upstream: Boolean): Float = layout.getPrimaryHorizontal(offset)

    fun secondaryHorizontal(offset: Int, upstream: Boolean): Float = layout.getSecondaryHorizontal(offset)
}

object LayoutLines {
    /** The line of `offset`; upstream, an offset at the start of a line belongs to the line before. */
    @JvmStatic
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}
