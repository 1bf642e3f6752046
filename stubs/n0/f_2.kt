// Stands in for Compose UI's DrawScope under its minified name n0.f_2: c0 is its draw context, b its size packed in a Long,
// b0 drawCircle with its defaults mask.
package n0

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

interface f_2 : DrawScope {
    fun c0(): DrawContext
    fun b(): Long = size.packedValue

    companion object {
        /** drawCircle of [scope] in the colour bits [color] with [style] (a Stroke, or i_2's Fill); bit 4 of [mask] takes the default center (the scope's). */
        @JvmStatic fun b0(scope: f_2, color: Long, radius: Float, center: Long, style: Any, blendMode: Int, mask: Int) =
            scope.drawCircle(
                androidx.compose.ui.graphics.Color(color.toULong()), radius,
                if (mask and 4 != 0) scope.center else androidx.compose.ui.geometry.Offset(center),
                style as? androidx.compose.ui.graphics.drawscope.DrawStyle ?: androidx.compose.ui.graphics.drawscope.Fill,
            )
    }
}
