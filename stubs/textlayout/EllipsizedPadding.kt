// Stands in for Compose UI text internals (androidx.compose.ui.text.android): the ellipsis paddings of a laid-out line.
package textlayout

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

private const val ELLIPSIS = "\u2026"

/**
 * Space left of an ellipsized line whose text starts before the layout's left edge (a right-to-left
 * or centred line): how far it must move right so that the ellipsis stays inside the layout.
 */
fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    if (layout.getEllipsisCount(line) > 0 && lineLeft < 0) {
        val ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val length = layout.getPrimaryHorizontal(ellipsisIndex) - lineLeft + paint.measureText(ELLIPSIS)
        return when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> abs(lineLeft) + (layout.width - length) / 2f
            else -> abs(lineLeft) + (layout.width - length)
        }
    }
    return 0f
}

/**
 * Space right of an ellipsized line whose text runs past the layout's right edge: how far it must
 * move left (a negative amount) so that the ellipsis stays inside the layout.
 */
fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
    val lineRight = layout.getLineRight(line)
    if (layout.getEllipsisCount(line) > 0 && lineRight > layout.width) {
        val ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val length = layout.getPrimaryHorizontal(ellipsisIndex) + paint.measureText(ELLIPSIS)
        return when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> (layout.width - lineRight) - (layout.width - length) / 2f
            else -> (layout.width - lineRight) - (layout.width - length)
        }
    }
    return 0f
}
