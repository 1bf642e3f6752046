/*
 * Fills the draw area with a rounded rectangle painted by a linear gradient along the diagonal
 * from the top-left to the bottom-right corner. The gradient shows color at position stop and
 * Color.k at both ends.
 */
package app.flow4

import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class GradientCanvasDrawer(
    val color: Long,
    val stop: Float,
) : Function1<n0.f_2, Unit> {

    override fun invoke(drawScope: n0.f_2) {
        val canvas = drawScope.c0().f()
        val paint = androidx.compose.ui.graphics.z_2.d().a
        // the packed size holds the width in the high 32 bits and the height in the low 32 bits
        val width = Float.fromBits((drawScope.b() shr 32).toInt())
        val height = Float.fromBits((drawScope.b() and 0xFFFFFFFFL).toInt())
        // With stop = 0.25 on a 200 by 100 area, color is reached a quarter of the way along the
        // diagonal, and CLAMP keeps the end colors beyond the line's endpoints.
        val shader = LinearGradient(
            0f, 0f, width, height,
            intArrayOf(Color(Color.k.toULong()).toArgb(), Color(color.toULong()).toArgb(), Color(Color.k.toULong()).toArgb()),
            floatArrayOf(0f, stop, 1f),
            Shader.TileMode.CLAMP,
        )
        paint.setShader(shader)
        val nativeCanvas = androidx.compose.ui.graphics.b_2.a(canvas)
        // restoreToCount runs in finally, so the save level returns to its earlier value even if
        // drawRoundRect throws.
        val saveCount = nativeCanvas.save()
        try {
            nativeCanvas.drawRoundRect(RectF(0f, 0f, width, height), 8f, 8f, paint)
        } finally {
            nativeCanvas.restoreToCount(saveCount)
        }
    }
}
