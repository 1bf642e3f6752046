/*
 * Composes a text button's content inside one child set up with measureP. It places the text
 * through u5_2.b with the given colors, style and shape, then a weighted element, then the chevron
 * drawable tinted with the current theme's iconTint. The whole body is skipped when W returns
 * false.
 */
package app.flow4

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.I0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.B2_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.ComposerImpl
import app.theme.ThemeColors
import app.util3.TextHelpers
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.z1_2

class TextButtonContent(
    val text: String,
    val containerColor: Long,
    val contentColor: Long,
    val textStyle: L0.y_2,
    val shape: H0.Q_2,
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as I0_2
        val composer = p2 as X.m_2
        val changed = p3 as Int
        val impl = composer as ComposerImpl
        // W gets the low bit of changed and whether bits 0x11 differ from 0x10; changed = 0x10
        // gives 0 and false, and a false result goes straight to Z.
        if (impl.W(changed and 1, (changed and 0x11) != 0x10)) {
            val id = androidx.compose.ui.t_2.p0
            val measureP = G0_2.a(androidx.compose.foundation.layout.q.a, androidx.compose.ui.d_2.j, impl, 0)
            val keyHash = impl.R.hashCode()
            val mod5 = impl.m()
            val mod7 = androidx.compose.ui.a_2.d(impl, id)
            val factory = y0.k.b
            if (impl.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            impl.j0()
            if (impl.Q) impl.l(factory) else impl.t0()
            X.b_2.C(impl, measureP, y0.k.f)
            X.b_2.C(impl, mod5, y0.k.e)
            if (impl.Q || impl.T() != keyHash) {
                TextHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, y0.k.g)
            }
            X.b_2.C(impl, mod7, y0.k.d)
            // Only text, the two colors, textStyle and shape carry values here, and the remaining
            // arguments are null, 0, 0L or false.
            u5_2.b(
                text, null,
                containerColor, contentColor, null,
                textStyle, null,
                0L, null, null,
                0L, 0, false, 0, 0,
                null, shape,
                impl, 0, 0, 65490
            )
            if (!(1.0f > 0f)) {
                G.a_2.a("invalid weight; must be greater than zero")
            }
            // The LayoutWeightElement takes its weight from Qe.h_2.s(1f, Float.MAX_VALUE) with
            // fill true. It is emitted between the text and the chevron, so moving this call
            // changes the order of the three pieces.
            androidx.compose.foundation.layout.c_2.h(
                impl,
                id.then(LayoutWeightElement(Qe.h_2.s(1f, Float.MAX_VALUE), true))
            )
            val chevron = z1_2.D(R.drawable.chevron, impl, 0)
            // BrandedTheme.current must return ThemeColors, or this cast throws
            // ClassCastException.
            val tint = (BrandedTheme.current(impl) as ThemeColors).palette.iconTint
            // Of the four float values, only the second is non-zero, at 5f.
            val chevronMod = androidx.compose.foundation.layout.c_2.K(
                id, 0f, 5f, 0f, 0f, 13
            )
            B2_2.a(chevron, null, chevronMod, tint, impl, 432, 0)
            // r(true) is the final call on this path, after the chevron.
            impl.r(true)
        } else {
            impl.Z()
        }
        return Unit
    }
}
