/*
 * Composes one indicator box of a lazy row, sized by size and coloured selectedIndicator when the
 * item's index equals selectedIndex, unselectedIndicator otherwise.
 */
package app.ui.components

import androidx.compose.foundation.layout.N0_2
import androidx.compose.runtime.ComposerImpl
import app.theme.AppColors
import app.theme.ColorLocals

class IndicatorItemContent(val size: Float, val selectedIndex: Int) : rd.f_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as androidx.compose.foundation.lazy.d_2
        val index = p2 as Int
        val composer = p3 as ComposerImpl
        var dirty = p4 as Int
        // When bits 0x30 of dirty are clear, 32 is added if composer.e(index) is true and 16 if
        // not; W then gets false as its second argument only when bits 128 and 16 are set and bit
        // 1 is clear, for example dirty 144.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        if (composer.W(dirty and 1, (dirty and 0x91) != 144)) {
            val modifier = N0_2.n(androidx.compose.ui.t_2.p0, size)
            val color: Long
            // Colours are read from LocalColors on each pass under a separate f0 key per case;
            // with selectedIndex 2, item 2 gets selectedIndicator and every other item
            // unselectedIndicator.
            if (index == selectedIndex) {
                composer.f0(-1882448264)
                color = (composer.k(ColorLocals.LocalColors) as AppColors).selectedIndicator
                composer.r(false)
            } else {
                composer.f0(-1882346863)
                color = (composer.k(ColorLocals.LocalColors) as AppColors).unselectedIndicator
                composer.r(false)
            }
            androidx.compose.foundation.layout.t_2.a(
                androidx.compose.foundation.w_2.g(modifier, color, androidx.compose.foundation.shape.e_2.a),
                composer,
                0
            )
        } else {
            composer.Z()
        }
        return cd.A_2.a
    }
}
