/*
 * Implements a three-argument function whose body is chosen by kind, and the constructor fields
 * hold different types in each branch. Kind 0 emits a layout node whose modifier is built from
 * contentState's value and a color read through the composer. It then calls PrimaryButtonSection
 * with expanded and the state read from interactionSource, and returns Unit. Any other kind
 * computes a direction flag, stores two objects through q0 and reuses them on later passes, and
 * returns the value built from them.
 */
package app.payment

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import app.state.PrimaryButtonState
import app.ui.PrimaryButtonKt

/**
 * In kind 0 both contentState and interactionSource must be X.c0_2. In the other branch
 * contentState must be F0_2 and interactionSource an E.l_2 or null. A mismatch throws
 * ClassCastException.
 */
class VisibilityContentFunction(
    val contentState: Any?,
    val expanded: Boolean,
    val interactionSource: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                // p1 and p3 are only cast and never used, but the casts still throw if the caller
                // passes other types.
                p1 as androidx.compose.animation.G_2
                val composer = p2 as X.m_2
                (p3 as Number).toInt()
                val contentAlignment = androidx.compose.ui.d_2.e
                val sized = androidx.compose.foundation.layout.N0_2.d(
                    androidx.compose.foundation.layout.N0_2.h(
                        androidx.compose.ui.t_2.p0,
                        ((this.contentState as X.c0_2).value as T0.f_2).a
                    ),
                    1.0f
                )
                val colorsLocal = androidx.compose.material.i0_2.a
                val modifier = androidx.compose.foundation.w_2.g(
                    sized,
                    Color.b(((composer as ComposerImpl).k(colorsLocal) as androidx.compose.material.g0_2).j(), 0.9f),
                    androidx.compose.ui.graphics.z_2.a
                )
                val measurePolicy = androidx.compose.foundation.layout.t_2.d(contentAlignment, false)
                val compositeKeyHash = X.b_2.r(composer)
                val composerImpl = composer as ComposerImpl
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, modifier)
                val factory = y0.k.b
                // When B() returns null, X.b_2.v() is called and a NullPointerException is thrown,
                // so none of the node steps below run.
                if (composerImpl.B() == null) {
                    X.b_2.v()
                    throw NullPointerException()
                }
                composerImpl.j0()
                // Q picks between l(factory) and t0() before the C calls that attach the measure
                // policy, the local map and the modifier.
                if (composerImpl.Q) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.t0()
                }
                X.b_2.C(composer, measurePolicy, y0.k.f)
                X.b_2.C(composer, localMap, y0.k.e)
                val setCompositeKeyHash = y0.k.g
                // The hash is written when Q is set or when T() differs from the value from
                // X.b_2.r, so an unchanged hash on a later pass skips the write.
                if (composerImpl.Q || composerImpl.T() != compositeKeyHash) {
                    q3.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                X.b_2.C(composer, materialized, y0.k.d)
                // The cast is to the nullable PrimaryButtonState?, so a null value is passed on as
                // is; the literal 6 is forwarded unchanged.
                val buttonState = (this.interactionSource as X.c0_2).value as PrimaryButtonState?
                PrimaryButtonKt.PrimaryButtonSection(expanded, buttonState, composer, 6)
                composerImpl.r(true)
                return Unit
            }

            else -> {
                p1 as androidx.compose.ui.t_2
                val composer = p2 as X.m_2
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.f0(805428266)
                val isRtl = if (composerImpl.k(androidx.compose.ui.platform.m0_2.n) == T0.m_2.Rtl) 1 else 0
                val scrollerPosition = this.contentState as androidx.compose.foundation.text.F0_2
                val orientationState = scrollerPosition.f
                // This flag is true for a Vertical orientation, or whenever the direction read
                // above is not Rtl. Horizontal with Rtl gives false, and Horizontal with any other
                // direction gives true.
                val reverseDirection = (orientationState.value as androidx.compose.foundation.gestures.Q0) ===
                    androidx.compose.foundation.gestures.Q0.Vertical || isRtl == 0
                val positionChanged = composerImpl.g(scrollerPosition)
                var onDelta = composerImpl.T()
                val empty = X.l_2.a
                // A new B0_2 is built and stored with q0 only when g(scrollerPosition) is true or
                // T() returns the X.l_2.a marker. Otherwise the stored object is reused, so the
                // same function reaches h_2.p across passes.
                if (positionChanged || onDelta === empty) {
                    onDelta = androidx.compose.foundation.text.B0_2(0, scrollerPosition)
                    composerImpl.q0(onDelta)
                }
                @Suppress("UNCHECKED_CAST")
                val scrollableState = androidx.compose.foundation.gestures.h_2.p(
                    onDelta as (Float) -> Float,
                    composerImpl
                )
                // The non-short-circuit or makes g run for both objects on every pass, whereas ||
                // would skip the second call when the first returns true.
                val stateChanged = composerImpl.g(scrollableState) or composerImpl.g(scrollerPosition)
                var wrappedState = composerImpl.T()
                if (stateChanged || wrappedState === empty) {
                    wrappedState = androidx.compose.foundation.text.D0_2(scrollableState, scrollerPosition)
                    composerImpl.q0(wrappedState)
                }
                val scrollState = wrappedState as androidx.compose.foundation.text.D0_2
                // The fourth argument is true only when expanded is set and scrollerPosition.b.b()
                // is nonzero. p1 is not passed on; the fixed t_2.p0 is used instead.
                val result = androidx.compose.foundation.gestures.p1_2.b(
                    androidx.compose.ui.t_2.p0,
                    scrollState,
                    orientationState.value as androidx.compose.foundation.gestures.Q0,
                    expanded && scrollerPosition.b.b() != 0.0f,
                    reverseDirection,
                    this.interactionSource as E.l_2?
                )
                composerImpl.r(false)
                // Unlike kind 0, this branch returns the value built above rather than Unit.
                return result
            }
        }
    }
}
