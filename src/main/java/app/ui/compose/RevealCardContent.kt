/*
 * Draws a card node with elevation, and beneath its content it places up to two colored background
 * layers chosen from state.directions. The outer node is opened first and stays open while the
 * layers are emitted, so both layers become its children. Each layer is wrapped in its own group
 * key, and that group is opened and closed whether or not the layer is drawn, so the composition
 * structure is the same for every set of directions. The final r(true) closes the outer card node.
 */
package app.ui.compose

import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.w_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.z_2

class RevealCardContent(
    val elevation: Float,
    val state: RevealState,
    val startColor: Long,
    val startContent: (Any?, Any?, Any?) -> Any?,
    val endColor: Long,
    val endContent: (Any?, Any?, Any?) -> Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1:Any?,
        p2:Any?,
        p3:Any?
    ): Any? {
        p1 as B_2
        val composer = p2 as X.m_2
        val changed = (p3 as Number).toInt()
        // Same skip rule as the other bodies: when the bits under 0x11 equal 16 and I() is true,
        // only Z() runs.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).I()) {
            composer.Z()
        } else {
            val modifier = androidx.compose.ui.t_2.p0
            val cardModifier = androidx.compose.ui.draw.h_2.a(modifier.then(N0_2.c), elevation)
            val alignment = androidx.compose.ui.d_2.a
            val measurePolicy = androidx.compose.foundation.layout.t_2.d(alignment, false)
            // Unlike the swipe body, the key hash here comes from X.b_2.r(composer) and not from a
            // hash of the composer's R field.
            val keyHash = X.b_2.r(composer)
            val impl = composer as ComposerImpl
            val localMap = impl.m()
            val materialized = androidx.compose.ui.a_2.d(composer, cardModifier)
            val constructor = y0.k.b
            if (impl.B() == null) {
                X.b_2.v()
            }
            impl.j0()
            if (impl.Q) {
                impl.l(constructor)
            } else {
                impl.t0()
            }
            val setMeasurePolicy = y0.k.f
            X.b_2.C(composer, measurePolicy, setMeasurePolicy)
            val setLocals = y0.k.e
            X.b_2.C(composer, localMap, setLocals)
            val setKeyHash = y0.k.g
            if (impl.Q || impl.T() != keyHash) {
                q3.a_2.t(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = y0.k.d
            X.b_2.C(composer, materialized, setModifier)
            val boxScope = x_2.a
            val directions = state.directions
            // A set holding both directions draws both layers, and an empty set draws only the
            // outer node with no background.
            val directionStart = directions.contains(RevealDirection.StartToEnd)
            val directionEnd = directions.contains(RevealDirection.EndToStart)
            // This group key encloses the optional start layer. It is closed by the r(false) after
            // the block whichever way the condition goes, which keeps the later end-layer group in
            // a stable slot.
            impl.f0(-499876700)
            val shape = z_2.a
            // Both layers share this width, so each background covers exactly maxRevealDp,
            // whatever the card's own size.
            val width = state.maxRevealDp

            // background layer for start-to-end reveals
            if (directionStart) {
                // Chain for the start layer: N0_2.r with the reveal width, positioned through
                // boxScope.b with d_2.d, then N0_2.c with 1.0f, and finally w_2.g with startColor
                // and the shared shape z_2.a.
                val startModifier = w_2.g(
                    N0_2.c(boxScope.b(N0_2.r(modifier, width), androidx.compose.ui.d_2.d), 1.0f),
                    startColor,
                    shape
                )
                val startPolicy = androidx.compose.foundation.layout.t_2.d(alignment, false)
                val startKeyHash = X.b_2.r(composer)
                val startLocals = impl.m()
                val startMaterialized = androidx.compose.ui.a_2.d(composer, startModifier)
                if (impl.B() == null) {
                    X.b_2.v()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(constructor)
                } else {
                    impl.t0()
                }
                X.b_2.C(composer, startPolicy, setMeasurePolicy)
                X.b_2.C(composer, startLocals, setLocals)
                // The layer repeats the outer node's key-hash rule, so the hash is written only
                // for a new node or when it changed.
                if (impl.Q || impl.T() != startKeyHash) {
                    q3.a_2.t(startKeyHash, impl, startKeyHash, setKeyHash)
                }
                X.b_2.C(composer, startMaterialized, setModifier)
                // startContent receives the box scope, the composer and fixed flags 6, which
                // places it inside the start layer's node before r(true) closes that node.
                startContent(boxScope, composer, 6)
                impl.r(true)
            }
            impl.r(false)
            impl.f0(-499862980)

            // background layer for end-to-start reveals
            if (directionEnd) {
                // Mirrors the start layer, except that it is positioned with d_2.f and filled with
                // endColor.
                val endModifier = w_2.g(
                    N0_2.c(boxScope.b(N0_2.r(modifier, width), androidx.compose.ui.d_2.f), 1.0f),
                    endColor,
                    shape
                )
                val endPolicy = androidx.compose.foundation.layout.t_2.d(alignment, false)
                val endKeyHash = X.b_2.r(composer)
                val endLocals = impl.m()
                val endMaterialized = androidx.compose.ui.a_2.d(composer, endModifier)
                if (impl.B() == null) {
                    X.b_2.v()
                }
                impl.j0()
                if (impl.Q) {
                    impl.l(constructor)
                } else {
                    impl.t0()
                }
                X.b_2.C(composer, endPolicy, setMeasurePolicy)
                X.b_2.C(composer, endLocals, setLocals)
                if (impl.Q || impl.T() != endKeyHash) {
                    q3.a_2.t(endKeyHash, impl, endKeyHash, setKeyHash)
                }
                X.b_2.C(composer, endMaterialized, setModifier)
                endContent(boxScope, composer, 6)
                impl.r(true)
            }
            impl.r(false)
            // Closes the outer card node opened before the layers, after both optional groups have
            // been closed.
            impl.r(true)
        }
        return Unit
    }
}
