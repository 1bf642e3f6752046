/*
 * Draws a track in trackColor and, when barWidth holds a positive value, a bar in barColor on the
 * canvas passed in.
 */
package app.ui.components

import X.g1_2
import androidx.compose.ui.graphics.Color

class ProgressCanvasDrawer(val trackColor: Long, val barWidth: g1_2, val barColor: g1_2) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val canvas = p1 as n0.f_2
        val strokePx = canvas.a0(SelectionIndicators.strokeWidth)
        val divisor = 2f
        val radius = canvas.a0(SelectionIndicators.diameter / divisor)
        // Both calls subtract halfStroke from their a0 value; if a0 gave 4 for the stroke and 20
        // for half the diameter, the track gets 20 - 2 = 18.
        val halfStroke = strokePx / divisor
        val stroke = n0.j_2(strokePx, 0f, 0, 0, 30)
        n0.f_2.b0(canvas, trackColor, radius - halfStroke, 0L, stroke, 0, 108)
        // A barWidth of 0 or less skips the bar call; the bar call comes after the track call and
        // uses n0.i_2.a instead of the stroke.
        if ((barWidth.value as T0.f_2).a.compareTo(0f) > 0) {
            n0.f_2.b0(
                canvas,
                (barColor.value as Color).j(),
                canvas.a0((barWidth.value as T0.f_2).a) - halfStroke,
                0L,
                n0.i_2.a,
                0,
                108
            )
        }
        return cd.A_2.a
    }
}
