/*
 * One composable function object with four behaviors selected by index0, where the three untyped
 * fields are reinterpreted for each index. Index 0 records the incoming maximum constraints into a
 * state holder and then runs a content slot. Index 1 reads an image state and hands it to one of
 * three optional slots, falling back to default drawing. Index 2 forwards three callbacks to
 * ScreenSections.ScreenContent. Any other index forwards panel state, settings and events to
 * PanelSections.PanelContent.
 */
package app.ui.compose

import X.c0_2
import androidx.compose.animation.G_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.ComposerImpl
import coil.compose.u_2
import coil.compose.x_2
import events.PanelEvents
import model.PanelSettings
import model.PanelState
import panels.PanelSections
import screens.ScreenSections

class RevealContentLambda(
    val content: Any?,
    val shape: Any?,
    val state: Any?,
    val index0: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1:Any?,
        p2:Any?,
        p3:Any?
    ): Any? {
        when(index0) {
            0 -> {
                val u = p1 as y_2
                val composer = p2 as X.m_2
                var changed = (p3 as Number).toInt()
                // When the caller left the bits under 6 unset, the flags are completed by asking
                // g(u): 4 when it reports a change, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).g(u)) 4 else 2)
                }
                // The body skips only when the bits under 0x13 equal 18, for example flags 18 made
                // from 2 (set above) plus 16, with I() true.
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).I()) {
                    composer.Z()
                } else {
                    val constraints = (u as z_2).b
                    val width = T0.a_2.h(constraints).toFloat()
                    val height = T0.a_2.g(constraints).toFloat()
                    // Width fills the high 32 bits and height the low 32 bits as raw float bits.
                    // For example, a 100 by 50 constraint gives floatToRawIntBits(100f) shl 32,
                    // or-ed with floatToRawIntBits(50f).
                    val size = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)

                    // store the maximum constraints as a size
                    (state as c0_2).setValue(l0.e_2(size))

                    (content as f0.c_2).invoke(
                        u, shape as androidx.compose.foundation.shape.d_2, composer, changed and 0xe
                    )
                }
                return Unit
            }

            1 -> { // picks the slot matching the image state, else draws the default content
                val p = p1 as x_2
                val composer = p2 as X.m_2
                var changed = (p3 as Number).toInt()
                // Same flag completion as index 0, but checked against 0xe.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).g(p)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as ComposerImpl).I()) {
                    composer.Z()
                } else {
                    // The image state is read through p.b.q and must be one of the four
                    // coil.compose subtypes handled below.
                    val s = (p as u_2)
                        .b
                        .q
                        .getValue() as coil.compose.h_2
                    // draw stays true unless a matching slot was non-null and ran, so a null slot
                    // falls back to the default drawing below.
                    var draw = true

                    if (s is coil.compose.f_2) {
                        val impl = composer as ComposerImpl
                        // Each branch opens its own group key with g0 and closes it with r(false)
                        // before any default drawing, so the group structure depends only on the
                        // state's type.
                        impl.g0(1739512213)
                        val slot = content as ((Any?, Any?, Any?, Any?) -> Any?)?
                        if (slot != null) {
                            // The slot is given p, the state, the composer, and the bits under 0xe
                            // with 0x40 added.
                            slot.invoke(p, s, impl, changed and 0xe or 0x40)
                            draw = false
                        }
                        impl.r(false)
                    } else if (s is coil.compose.g_2) {
                        val impl = composer as ComposerImpl
                        impl.g0(1739605461)
                        val slot = shape as ((Any?, Any?, Any?, Any?) -> Any?)?
                        if (slot != null) {
                            slot.invoke(p, s, impl, changed and 0xe or 0x40)
                            draw = false
                        }
                        impl.r(false)
                    } else if (s is coil.compose.e_2) {
                        val impl = composer as ComposerImpl
                        impl.g0(1739696601)
                        val slot = state as ((Any?, Any?, Any?, Any?) -> Any?)?
                        if (slot != null) {
                            slot.invoke(p, s, impl, changed and 0xe or 0x40)
                            draw = false
                        }
                        impl.r(false)
                    } else {
                        // A d_2 state gets an empty group and then the default drawing. Any type
                        // outside the four handled ones closes its group first and then throws
                        // NoWhenBranchMatchedException.
                        if (s !is coil.compose.d_2) {
                            val impl = composer as ComposerImpl
                            impl.g0(-82435959)
                            impl.r(false)
                            throw NoWhenBranchMatchedException()
                        }
                        val impl = composer as ComposerImpl
                        impl.g0(1739782316)
                        impl.r(false)
                    }

                    if (draw) {
                        // The default drawing receives only p, the composer and the bits under
                        // 0xe; every other argument is null, 0.0f or false.
                        coil.compose.c_2.f(p, null, null, null, null, null, 0.0f, null, false, composer, changed and 0xe)
                    }
                }
                return Unit
            }

            2 -> {
                p1 as w_2
                val composer = p2 as X.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).I()) {
                    composer.Z()
                } else {
                    // All three fields are passed on as one-argument functions, with flags 0.
                    val third = state as (Any?) -> Any?
                    ScreenSections.ScreenContent(
                        content as (Any?) -> Any?,
                        shape as (Any?) -> Any?,
                        third,
                        composer,
                        0
                    )
                }
                return Unit
            }

            else -> {
                // This branch has no skip check and always calls PanelContent with fixed flags 8.
                p1 as G_2
                val composer = p2 as X.m_2
                (p3 as Number).toInt()
                val events = state as PanelEvents
                PanelSections.PanelContent(
                    content as PanelState,
                    shape as PanelSettings,
                    events,
                    composer,
                    8
                )
                return Unit
            }
        }
    }
}
