// Stand-in for Compose UI's draw scopes (androidx.compose.ui.graphics.drawscope): what draw blocks receive.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

sealed class DrawStyle

object Fill : DrawStyle()

class Stroke(val width: Float = 0f, val miter: Float = 4f,
             val cap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Butt,
             val join: androidx.compose.ui.graphics.StrokeJoin = androidx.compose.ui.graphics.StrokeJoin.Miter,
             val pathEffect: androidx.compose.ui.graphics.PathEffect? = null) : DrawStyle()

/** The area a draw block draws into; the stand-in records nothing drawn. */
interface DrawScope : Density {
    val size: Size
    val center: Offset get() = size.center
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
    /** Draws a circle; the stand-in records nothing drawn. */
    fun drawCircle(color: androidx.compose.ui.graphics.Color, radius: Float, center: Offset = this.center, style: DrawStyle = Fill) {}
    /** Fills the area with [brush]; the stand-in records nothing drawn. */
    fun drawRect(brush: androidx.compose.ui.graphics.Brush) {}
    /** Draws a line from [start] to [end] with [brush]; the stand-in records nothing drawn. */
    fun drawLine(brush: androidx.compose.ui.graphics.Brush, start: Offset, end: Offset, strokeWidth: Float = 0f, alpha: Float = 1f) {}
}

/** What a draw scope draws with: its canvas ([f] is its minified name). */
interface DrawContext {
    val canvas: androidx.compose.ui.graphics.Canvas
    fun f(): androidx.compose.ui.graphics.Canvas = canvas
}

interface ContentDrawScope : DrawScope {
    fun drawContent()
}
