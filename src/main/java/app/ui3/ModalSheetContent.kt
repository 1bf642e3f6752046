/*
 * Draws one of several UI pieces chosen by variant, all sharing the single expanded state.
 * Variants 0 to 2 lay out a bordered row holding an inner text field, a weighted spacer and an
 * icon chosen from expanded's Boolean value. Variant 3 shows a titled header with a dismiss
 * handler, followed by l5.a_2.c. Variant 4 and every other value pass a dismiss handler and a
 * second action to h5.b_2.e. Dismiss handlers come from g5.d_2 with expanded and a per-variant
 * number and are cached through composerImpl.
 */
package app.ui3

import X.c0_2
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.N0_2
import androidx.compose.material3.B2_2
import androidx.compose.runtime.ComposerImpl
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import app.dispatch3.i2_2

/**
 * In variants 0 to 2, expanded.value is cast to Boolean, so there it must hold a Boolean. In the
 * other variants it is only handed to g5.d_2.
 */
class ModalSheetContent(@JvmField val expanded: c0_2, @JvmField val variant: Int) : rd.e_2<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0, 1, 2 -> {
                // Bordered row: the inner text field, a weighted spacer and an expand/collapse icon
                val innerTextField = first as rd.d_2<Any?, Any?, Any?>
                var flags = changed as Int
                // Only when bits 2 and 4 are both clear are they filled in, from
                // i(innerTextField): 4 if it returns true, else 2. So flags 0 becomes 2 or 4,
                // while flags 18 already has bit 2 set and stays 18.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).i(innerTextField)) 4 else 2
                }
                val composerImpl = composer as ComposerImpl
                // The mask is 0x13 here because of the bits set above. Flags 18 gives 18, so the
                // second argument is false; flags 2 gives 2, so it is true.
                if (composerImpl.W(flags and 1, (flags and 0x13) != 18)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    // The border color is read from b.j of b5.t_2.a(composerImpl), which must be a
                    // c5.f_2 or the cast throws.
                    val rowModifier = androidx.compose.foundation.layout.c_2.K(
                        BorderKt.a(
                            N0_2.d(modifier, 1.0f),
                            1f,
                            (b5.t_2.a(composerImpl) as c5.f_2).b.j,
                            androidx.compose.foundation.shape.e_2.b(4)
                        ),
                        10f, 0.0f, 0.0f, 0.0f, 14
                    )
                    val alignment = androidx.compose.ui.d_2.k
                    val measurePolicy = G0_2.a(androidx.compose.foundation.layout.q.a, alignment, composerImpl, 48)
                    val compositeKeyHash = composerImpl.R.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, rowModifier)
                    val constructor = y0.k.b
                    if (composerImpl.B() == null) {
                        X.b_2.v()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, measurePolicy, y0.k.f)
                    X.b_2.C(composerImpl, localMap, y0.k.e)
                    val setCompositeKeyHash = y0.k.g
                    // The hash is re-sent through q3.a_2.t only when Q is true or T returns a
                    // value other than compositeKeyHash. This skips the call when the stored value
                    // already matches.
                    if (composerImpl.Q || composerImpl.T() != compositeKeyHash) {
                        q3.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    X.b_2.C(composerImpl, materializedModifier, y0.k.d)
                    // flags and 0xe keeps only bits 2, 4 and 8, so the 4 or 2 set above passes
                    // through and bit 1 is dropped. For flags 19, the text field gets 2.
                    innerTextField.invoke(composerImpl, flags and 0xe)
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    androidx.compose.foundation.layout.c_2.h(
                        composerImpl,
                        modifier.then(LayoutWeightElement(Qe.h_2.s(1.0f, Float.MAX_VALUE), true))
                    )
                    B2_2.b(
                        if (expanded.value as Boolean) S3.s_2.O() else Qe.h_2.K(),
                        null,
                        androidx.compose.ui.draw.h_2.i(modifier, 0.8f),
                        0L,
                        composerImpl,
                        432,
                        8
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return cd.A_2.a
            }
            3 -> {
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(flags and 1, (flags and 0x11) != 16)) {
                    // The title comes from the string resource size_measurement_guide, and
                    // l5.a_2.c is emitted after the header.
                    val title = G1_2.z0(composerImpl, R.string.size_measurement_guide)
                    val state = expanded
                    val stateChanged = composerImpl.g(state)
                    var dismiss = composerImpl.T()
                    // The handler is rebuilt when g(state) returns true or T returns X.l_2.a.
                    // Otherwise the one stored on an earlier pass is reused.
                    if (stateChanged || dismiss === X.l_2.a) {
                        dismiss = g5.d_2(state, 13)
                        composerImpl.q0(dismiss)
                    }
                    g5.e_2.c(0, composerImpl, null, title, dismiss as rd.a_2<*>)
                    l5.a_2.c(null, composerImpl, 0)
                } else {
                    composerImpl.Z()
                }
                return cd.A_2.a
            }
            4 -> {
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(flags and 1, (flags and 0x11) != 16)) {
                    val state = expanded
                    val stateChanged = composerImpl.g(state)
                    var dismiss = composerImpl.T()
                    val empty = X.l_2.a
                    if (stateChanged || dismiss === empty) {
                        dismiss = g5.d_2(state, 14)
                        composerImpl.q0(dismiss)
                    }
                    val dismissAction = dismiss as rd.a_2<*>
                    // i2_2(17) takes only a constant, so it is built once and reused, and unlike
                    // dismiss it is not checked against expanded.
                    var secondAction = composerImpl.T()
                    if (secondAction === empty) {
                        secondAction = i2_2(17)
                        composerImpl.q0(secondAction)
                    }
                    h5.b_2.e(dismissAction, secondAction as rd.a_2<*>, null, composerImpl, 48)
                } else {
                    composerImpl.Z()
                }
                return cd.A_2.a
            }
            else -> {
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(flags and 1, (flags and 0x11) != 16)) {
                    val state = expanded
                    val stateChanged = composerImpl.g(state)
                    var dismiss = composerImpl.T()
                    val empty = X.l_2.a
                    if (stateChanged || dismiss === empty) {
                        // Same shape as variant 4, but with 24 and 22 as the numbers. Any variant
                        // above 4 or below 0 lands here.
                        dismiss = g5.d_2(state, 24)
                        composerImpl.q0(dismiss)
                    }
                    val dismissAction = dismiss as rd.a_2<*>
                    var secondAction = composerImpl.T()
                    if (secondAction === empty) {
                        secondAction = i2_2(22)
                        composerImpl.q0(secondAction)
                    }
                    h5.b_2.e(dismissAction, secondAction as rd.a_2<*>, null, composerImpl, 48)
                } else {
                    composerImpl.Z()
                }
                return cd.A_2.a
            }
        }
    }
}
