// Stands in for Compose UI's Stroke constructor with its defaults mask under the minified name n0.j_2: a stroke [width] px wide.
package n0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke(width, miter, cap, join); a set bit of [mask] (1 width, 2 miter, 4 cap, 8 join) takes that default. */
fun j_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    if (mask and 1 != 0) 0f else width,
    if (mask and 2 != 0) 4f else miter,
    if (mask and 4 != 0) StrokeCap.Butt else StrokeCap.values()[cap],
    if (mask and 8 != 0) StrokeJoin.Miter else StrokeJoin.values()[join],
)
