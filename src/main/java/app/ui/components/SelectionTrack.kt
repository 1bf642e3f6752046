package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Diameter of the ring a SelectionIndicator draws inside its outerPadding square. */
internal val trackDiameter = outerPadding - strokeWidth

/**
 * Draws a SelectionIndicator through the first commit's compiled draw block ([ProgressCanvasDrawer]): a ring in
 * [trackColor] and, while [thumbRadius] (in dp) is above zero, a filled dot of that radius in [thumbColor].
 */
fun DrawScope.drawTrack(trackColor: Color, thumbRadius: Float, thumbColor: Color) {
    ProgressCanvasDrawer(trackColor.j(), X.c0_2(thumbRadius.dp), X.c0_2(thumbColor))(this as n0.f_2)
}
