package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Diameter of the ring a SelectionIndicator draws inside its outerPadding square. */
internal val trackDiameter = outerPadding - strokeWidth

/**
 * Draws a SelectionIndicator: a ring in [trackColor], inset by half the stroke so it stays within
 * the diameter, and, while [thumbRadius] (in dp) is above zero, a filled dot of that radius in
 * [thumbColor].
 */
fun DrawScope.drawTrack(trackColor: Color, thumbRadius: Float, thumbColor: Color) {
    val strokePx = strokeWidth.toPx()
    val halfStroke = strokePx / 2f
    drawCircle(color = trackColor, radius = (trackDiameter / 2f).toPx() - halfStroke, style = Stroke(strokePx))
    if (thumbRadius > 0f) {
        drawCircle(color = thumbColor, radius = thumbRadius.dp.toPx() - halfStroke)
    }
}
