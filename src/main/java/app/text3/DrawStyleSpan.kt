/*
 * A text span that copies a Compose DrawStyle onto the TextPaint that draws its characters. As an
 * UpdateAppearance span, it changes how text looks but not its layout.
 */
package app.text3

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

internal class DrawStyleSpan(
    private val style: DrawStyle,
) : CharacterStyle(),
    UpdateAppearance {
    /**
     * A null paint is ignored. Fill only switches the paint to fill mode, while Stroke also sets
     * the width, miter, join, cap and path effect.
     */
    override fun updateDrawState(tp: TextPaint?) {
        when (style) {
            is Fill -> tp?.style = Paint.Style.FILL
            is Stroke ->
                tp?.let {
                    it.style = Paint.Style.STROKE
                    // The stroke width is copied unchanged in pixels, so 2f gives a 2 px outline.
                    it.strokeWidth = style.width
                    it.strokeMiter = style.miter
                    // Join values other than Miter, Round and Bevel fall back to MITER.
                    it.strokeJoin =
                        when (style.join) {
                            StrokeJoin.Miter -> Paint.Join.MITER
                            StrokeJoin.Round -> Paint.Join.ROUND
                            StrokeJoin.Bevel -> Paint.Join.BEVEL
                            else -> Paint.Join.MITER
                        }
                    // Cap values other than Butt, Round and Square fall back to BUTT.
                    it.strokeCap =
                        when (style.cap) {
                            StrokeCap.Butt -> Paint.Cap.BUTT
                            StrokeCap.Round -> Paint.Cap.ROUND
                            StrokeCap.Square -> Paint.Cap.SQUARE
                            else -> Paint.Cap.BUTT
                        }
                    // Applies the stroke's path effect, or clears any path effect already on the
                    // paint when the stroke has none.
                    it.pathEffect = style.pathEffect?.asAndroidPathEffect()
                }
        }
    }
}
