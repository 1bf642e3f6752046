// Stands in for Compose UI's text drawing values under their minified names (androidx.compose.ui.graphics): the shadow a text
// is drawn without (P_2.d, Shadow.None) and clipping a canvas to a rectangle (r_2.a, clipRect).
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect

/** Shadow: its colour, offset (packed) and blur radius. */
class P_2(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object {
        @JvmField val d = P_2(Color.Black.j(), 0L, 0f)
    }
}

object r_2 {
    @JvmStatic fun a(canvas: Canvas, bounds: Rect) {
        canvas.nativeCanvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
}
