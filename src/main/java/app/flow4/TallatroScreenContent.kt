/*
 * Holds two composable bodies in one Function2, picked by kind, which is fixed by which secondary
 * constructor is used. Kind 0 builds a modifier from an interaction source and a click handler,
 * sets up a child with it, and draws the logo inside when state.titleShow is true. Kind 1 calls
 * Q3_2.l with a click handler and TallatroScreenSingletons.iconButtonContent when state.menuShow
 * is true. Both wrap onAction in a CallbackLambda and skip the body when W returns false.
 */
package app.flow4

import androidx.compose.foundation.layout.N0_2
import androidx.compose.material3.Q3_2
import androidx.compose.runtime.ComposerImpl
import app.tallatro.event.TopBarBuilder
import app.ui3.CallbackLambda
import app.util3.TextHelpers
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.f2_2

class TallatroScreenContent private constructor(
    val kind: Int,
    val state: TopBarBuilder,
    val onAction: Function0<*>,
) : Function2<Any?, Any?, Any> {
    /**
     * Argument order alone picks the body: onAction first gives kind 0, and state first gives kind
     * 1.
     */
    constructor(onAction: Function0<*>, state: TopBarBuilder) : this(0, state, onAction)
    constructor(state: TopBarBuilder, onAction: Function0<*>) : this(1, state, onAction)

    override fun invoke(p1: Any?, p2: Any?): Any {
        if (kind == 0) {
            val composer = p1 as X.m_2
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            // W gets the low bit of changed and whether its two low bits differ from 2; changed =
            // 2 gives 0 and false. When W returns false, only Z runs.
            if (impl.W(changed and 1, (changed and 3) != 2)) {
                val remembered = impl.T()
                val empty = X.l_2.a
                // Uses the value from T unless it is the marker X.l_2.a, in which case the result
                // of X.j0_2.g(impl) is used.
                val interactionSource = (if (remembered === empty) X.j0_2.g(impl) else remembered) as E.l_2
                val mod = androidx.compose.ui.t_2.p0
                val key = onAction
                val actionChanged = impl.g(key)
                var clickHandler = impl.T()
                // A new CallbackLambda(4, onAction) is made and passed to q0 only when g reports a
                // change in onAction or the stored value is the marker. Otherwise the value from T
                // is reused.
                if (actionChanged || clickHandler === empty) {
                    clickHandler = CallbackLambda(4, key)
                    impl.q0(clickHandler)
                }
                val clickable = androidx.compose.foundation.w_2.j(
                    mod, interactionSource, null, false, null, clickHandler as Function0<*>, 28
                )
                val measureP = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
                val keyHash = impl.R.hashCode()
                val locals = impl.m()
                val mod5 = androidx.compose.ui.a_2.d(impl, clickable)
                val factory = y0.k.b
                // When B() is null, X.b_2.v() runs and a NullPointerException ends the body before
                // j0 is reached.
                if (impl.B() == null) {
                    X.b_2.v()
                    throw NullPointerException()
                }
                impl.j0()
                // Q selects between l(factory) and t0, and the calls that follow apply measureP,
                // locals, the key hash and mod5 in that order.
                if (impl.Q) impl.l(factory) else impl.t0()
                X.b_2.C(impl, measureP, y0.k.f)
                X.b_2.C(impl, locals, y0.k.e)
                val setHash = y0.k.g
                // The hash is written only when Q is set or the value from T differs from keyHash.
                if (impl.Q || impl.T() != keyHash) {
                    TextHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setHash)
                }
                X.b_2.C(impl, mod5, y0.k.d)
                // Both branches call f0 with their own key and then share the r(false) after them.
                if (state.titleShow) {
                    impl.f0(473591041)
                    val img = f2_2.v0(impl, R.drawable.ic_tallatro_main_logo)
                    val center = androidx.compose.ui.d_2.e
                    // The logo is drawn with the modifier from N0_2.n(mod, 160f) and the alignment
                    // the code names center.
                    androidx.compose.foundation.w_2.d(img, N0_2.n(mod, 160f), center, null, impl, 3504, 112)
                } else {
                    impl.f0(459311852)
                }
                impl.r(false)
                impl.r(true)
            } else {
                impl.Z()
            }
            return Unit
        } else {
            val composer = p1 as X.m_2
            val changed = p2 as Int
            val impl = composer as ComposerImpl
            if (impl.W(changed and 1, (changed and 3) != 2)) {
                if (state.menuShow) {
                    impl.f0(699415643)
                    val key = onAction
                    val actionChanged = impl.g(key)
                    var clickHandler = impl.T()
                    if (actionChanged || clickHandler === X.l_2.a) {
                        // Follows the same reuse rule as kind 0, but the handler is
                        // CallbackLambda(5, onAction).
                        clickHandler = CallbackLambda(5, key)
                        impl.q0(clickHandler)
                    }
                    Q3_2.l(
                        clickHandler as Function0<*>, null, false, null, null,
                        TallatroScreenSingletons.iconButtonContent, impl, 196608, 30
                    )
                } else {
                    impl.f0(684739189)
                }
                impl.r(false)
            } else {
                impl.Z()
            }
            return Unit
        }
    }
}
