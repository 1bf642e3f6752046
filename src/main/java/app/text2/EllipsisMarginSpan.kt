/*
 * Shifts an ellipsized last line sideways instead of reserving margin space. getLeadingMargin
 * reports zero width, so the only effect comes from drawLeadingMargin moving the canvas by that
 * line's ellipsis padding.
 */
package app.text2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textlayout.ellipsizedLeftPadding
import textlayout.ellipsizedRightPadding

class EllipsisMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout != null && p != null) {
            val line = layout.getLineForOffset(start)
            if (line == layout.lineCount - 1) {
                // Only the last line, when it is ellipsized, is shifted by its ellipsis padding.
                if (layout.getEllipsisCount(line) > 0) {
                    val start = ellipsizedLeftPadding(layout, line, p)
                    val end = ellipsizedRightPadding(layout, line, p)
                    // A left padding of 4f and a right padding of 6f move the canvas 10f to the
                    // right; a sum of zero skips the translate.
                    if (start + end != 0.0f) {
                        c!!.translate(start + end, 0.0f)
                    }
                }
            }
        }
    }

    /**
     * Zero width leaves the text's layout width unchanged.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0
}
