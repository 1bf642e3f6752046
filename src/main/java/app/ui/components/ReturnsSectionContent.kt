/*
 * Composes one of three blocks showing text, chosen by kind: a box holding text in the cardText
 * heading style, button text in the buttonText colour, or a lazy list item for the start-return
 * screen. The card and list-item cases run the same inline sequence: a null check on B(), j0, then
 * l(factory) or t0() depending on Q, C calls for measure policy, locals map and modifier, a
 * key-hash step, the children, and finally r(true). Each case calls Z() instead when its W check
 * fails.
 */
package app.ui.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.I0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.runtime.ComposerImpl
import app.payment.ui.PaymentUiUtils
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ColorLocals
import app.theme.TypographyLocals
import app.util3.TextHelpers
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2

class ReturnsSectionContent(val text: String, val kind: Int) : rd.e_2<Any?, Any?, Any?, Any?> {
    // 0 = Card
    // 1 = Button
    // else = lazy list item

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds other than 0 and 1, negatives included, all take the list-item branch, and each
        // branch casts p1 to its own scope type, so a kind that does not match p1 fails with
        // ClassCastException.
        when (kind) {
            0 -> {
                // Card
                p1 as androidx.compose.foundation.layout.B_2
                val dirty = p3 as Int
                val composer = p2 as ComposerImpl
                // W gets false as its second argument only when bit 16 of dirty is set and bit 1
                // is clear; for dirty 16 the branch calls Z() and draws nothing.
                if (composer.W(dirty and 1, (dirty and 0x11) != 16)) {
                    val companion = androidx.compose.ui.t_2.p0
                    val boxMeasurePolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
                    val hash = composer.R.hashCode()
                    val compositionLocalMap = composer.m()
                    val modifier = androidx.compose.ui.a_2.d(composer, companion)
                    val factory = y0.k.b
                    // A null B() leads to X.b_2.v() and a thrown NullPointerException, so the
                    // steps below never run with B() null.
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    // Q picks between l(factory) and t0(); exactly one of them runs before the C
                    // calls.
                    if (composer.Q) {
                        composer.l(factory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, boxMeasurePolicy, y0.k.f)
                    X.b_2.C(composer, compositionLocalMap, y0.k.e)
                    val setKeyHash = y0.k.g
                    // applyKeyHash runs only when Q is true or T() differs from the current hash,
                    // so a matching hash skips it.
                    if (composer.Q || composer.T() != hash) {
                        TextHelpers.applyKeyHash(hash, composer, hash, setKeyHash)
                    }
                    X.b_2.C(composer, modifier, y0.k.d)
                    // The text is placed with c_2.G at 22f in the cardText heading style; r(true)
                    // then closes the sequence opened at j0.
                    val textModifier = androidx.compose.foundation.layout.c_2.G(companion, 22f)
                    val headings = (composer.k(TypographyLocals.LocalTypography) as AppTypography).headings
                    ComponentKit.StyledText(text, textModifier, 0L, null, 0, false, 0, 0, null, headings.cardText, composer, 48, 508)
                    composer.r(true)
                } else {
                    composer.Z()
                }
            }
            1 -> {
                // Button
                p1 as I0_2
                val dirty = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.W(dirty and 1, (dirty and 0x11) != 16)) {
                    // Here c_2.I receives 16f, 0f and 2, and the colour comes from buttonText in
                    // LocalColors rather than from a constructor value.
                    val modifier = androidx.compose.foundation.layout.c_2.I(androidx.compose.ui.t_2.p0, 16f, 0f, 2)
                    val textColor = (composer.k(ColorLocals.LocalColors) as AppColors).buttonText
                    val body = (composer.k(TypographyLocals.LocalTypography) as AppTypography).body
                    ComponentKit.StyledText(text, modifier, textColor, null, 0, false, 0, 0, null, body.buttonText, composer, 48, 504)
                } else {
                    composer.Z()
                }
            }
            else -> {
                // Lazy list item
                p1 as androidx.compose.foundation.lazy.d_2
                val dirty = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.W(dirty and 1, (dirty and 0x11) != 16)) {
                    val companion = androidx.compose.ui.t_2.p0
                    // Header Section
                    androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(companion, 40f))
                    PaymentUiUtils.ScreenHeader(R.string.start_return_title, R.string.start_return_subtitle, null, false, composer, 0, 12)
                    // Order Number
                    val centerVertically = androidx.compose.ui.d_2.k
                    // The row measure policy combines q.a with centerVertically, and the row then
                    // runs the same inline sequence as the card case.
                    val rowMeasurePolicy = G0_2.a(androidx.compose.foundation.layout.q.a, centerVertically, composer, 48)
                    val hash = composer.R.hashCode()
                    val compositionLocalMap = composer.m()
                    val modifier = androidx.compose.ui.a_2.d(composer, companion)
                    val factory = y0.k.b
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(factory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, rowMeasurePolicy, y0.k.f)
                    X.b_2.C(composer, compositionLocalMap, y0.k.e)
                    val setKeyHash = y0.k.g
                    if (composer.Q || composer.T() != hash) {
                        TextHelpers.applyKeyHash(hash, composer, hash, setKeyHash)
                    }
                    X.b_2.C(composer, modifier, y0.k.d)
                    // The label comes from the start_return_order_number string in labelText
                    // style; N0_2.r with 8f then separates it from text, which is drawn with a
                    // null style.
                    val orderNumberText = G1_2.z0(composer, R.string.start_return_order_number)
                    val body = (composer.k(TypographyLocals.LocalTypography) as AppTypography).body
                    ComponentKit.StyledText(orderNumberText, null, 0L, null, 0, false, 0, 0, null, body.labelText, composer, 0, 510)
                    androidx.compose.foundation.layout.c_2.h(composer, N0_2.r(companion, 8f))
                    ComponentKit.StyledText(text, null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
                    composer.r(true)
                    // This N0_2.e call with 24f comes after r(true), so it lies outside the row
                    // sequence.
                    androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(companion, 24f))
                } else {
                    composer.Z()
                }
            }
        }
        return cd.A_2.a
    }
}
