/*
 * Draws label as styled text in color, using the body buttonText style read from LocalTypography
 * on each pass.
 */
package app.ui.components

import androidx.compose.foundation.layout.I0_2
import androidx.compose.runtime.ComposerImpl
import app.theme.AppTypography
import app.theme.TypographyLocals

class LabelledButtonContent(val variant: Int, val color: Long, val label: String) : rd.e_2<Any?, Any?, Any?, Any?> {
    // 0 = filled button body
    // otherwise = outlined button body; both draw the same label

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as I0_2
        val dirty = p3 as Int
        val composer = p2 as ComposerImpl
        // The second W argument is false only when bit 16 of dirty is set and bit 1 is clear:
        // dirty 16 leads to Z(), while 17 or 0 draws the label.
        if (composer.W(dirty and 1, (dirty and 0x11) != 16)) {
            val body = (composer.k(TypographyLocals.LocalTypography) as AppTypography).body
            ComponentKit.StyledText(label, null, color, null, 0, false, 0, 0, null, body.buttonText, composer, 0, 506)
        } else {
            composer.Z()
        }
        return cd.A_2.a
    }
}
