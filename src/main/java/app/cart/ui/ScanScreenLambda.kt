/*
 * Runs the scan screen's three-argument composable lambda bodies, with kind choosing the body and
 * onScanClick as the shared click callback. The composing branches cast p2 to the composer and,
 * except kind 3, p3 to the changed flags. Kinds 0 to 3 wrap onScanClick in a ThunkAction or
 * ClickCallback, which is rebuilt only when composer.g reports true or T returns the
 * ComposerEmpty.empty sentinel. The last branch instead hands onScanClick to a modifier directly.
 * Kinds 1 and 2 emit layout nodes by hand through one fixed order of composer calls and
 * ComposeNodeConstructors setters, and each node sequence is matched by one composer.r(true).
 */
package app.cart.ui

import app.flow4.ThunkAction
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.N0_2
import androidx.compose.runtime.ComposerImpl
import androidx.fragment.app.J0_2
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.z1_2
import components.ClickCallback
import app.ui.components.ComponentKit
import facescan.FaceScanRenderers
import functions.ClickAction
import functions.ComposableSlot
import node.ComposeNodeConstructors
import runtime.ComposeUtils
import runtime.ComposerEmpty
import theme.AppThemeKey
import theme.AppTypography2
import app.util3.TextHelpers

// One class backs several three-argument lambdas of the scan screen; `kind` picks the body to run.
class ScanScreenLambda(
    @JvmField val kind: Int,
    @JvmField val onScanClick: ClickAction,
) : ComposableSlot {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                // The mask here is 0x11. For changed = 16 the second argument to W is false, while
                // 0 or 17 give true; bit 0 goes in as the first argument. When W returns false
                // only composer.Z runs.
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val onClick = onScanClick
                    val identity = composer.g(onClick)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        // Kind 0 alone uses ThunkAction, here with 26; kinds 1 to 3 use
                        // ClickCallback with 4, 5 and 6.
                        val value = ThunkAction(26, onClick)
                        composer.q0(value)
                        r = value
                    }
                    // BrandLogo takes the int 0 and the composer first, then null and the action
                    // chosen above.
                    BrandLogo(0, composer, null, r as ClickAction)
                } else composer.Z()
                return Unit
            }

            1 -> {
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val companion = androidx.compose.ui.t_2.p0
                    // Outer box node
                    val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
                    // Each node follows this order: read the hash and composer.m, compute the
                    // modifier with a_2.d, and check composer.B. Then call j0, followed by
                    // l(factory) when composer.Q is true or t0 otherwise, and finally apply the
                    // setters. A null from B makes ComposeUtils.composeRuntimeError run before j0.
                    val hashCode = composer.R.hashCode()
                    val localMap = composer.m()
                    val boxModifier = androidx.compose.ui.a_2.d(composer, companion)
                    // The same factory and setter values serve the column node below as well.
                    val factory = ComposeNodeConstructors.Constructor
                    if (composer.B() == null) {
                        ComposeUtils.composeRuntimeError()
                    }
                    composer.j0()
                    if (composer.Q) composer.l(factory)
                    else composer.t0()
                    val setMeasurePolicy = ComposeNodeConstructors.SetMeasurePolicy
                    ComposeUtils.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeConstructors.SetResolvedCompositionLocalMap
                    ComposeUtils.set(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = ComposeNodeConstructors.SetCompositeKeyHash
                    // The key hash setter runs only when composer.Q is true or T returns something
                    // other than hashCode. An equal hash on a later pass skips
                    // TextHelpers.setGroupAndContent.
                    if (composer.Q || composer.T() != hashCode) {
                        TextHelpers.setGroupAndContent(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeConstructors.SetModifier
                    ComposeUtils.set(composer, boxModifier, setModifier)
                    // Column node inside the box
                    val columnModifier = N0_2.d(companion, 1.0f)
                    // The column policy is built from layout.q.g(24f) and d_2.n. The column then
                    // holds the title, the 54f clear_fit image, the subtitle and the start_scan
                    // button, in that order.
                    val policy: ColumnMeasurePolicy = androidx.compose.foundation.layout.A_2.a(
                        androidx.compose.foundation.layout.q.g(24f),
                        androidx.compose.ui.d_2.n, composer, 54
                    )
                    val columnHashCode = composer.R.hashCode()
                    val columnLocalMap = composer.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, columnModifier)
                    if (composer.B() == null) {
                        ComposeUtils.composeRuntimeError()
                    }
                    composer.j0()
                    if (composer.Q) composer.l(factory)
                    else composer.t0()
                    ComposeUtils.set(composer, policy, setMeasurePolicy)
                    ComposeUtils.set(composer, columnLocalMap, setLocalMap)
                    if (composer.Q || composer.T() != columnHashCode) {
                        TextHelpers.setGroupAndContent(columnHashCode, composer, columnHashCode, setCompositeKeyHash)
                    }
                    ComposeUtils.set(composer, materializedModifier, setModifier)
                    // The style is the body field of the styles that composer.k returns for
                    // AppThemeKey.key. The cast to AppTypography2 throws if that value has another
                    // type. The subtitle call below passes null in this position.
                    ComponentKit.AppText(
                        J0_2.h(companion, 44f, composer, R.string.clear_fit_title_1, composer),
                        null, 0L, null, 0, false, 0, 0, null,
                        (composer.k(AppThemeKey.key) as AppTypography2).styles.body,
                        composer, 0, 0x1FE
                    )
                    val imageModifier = N0_2.e(companion, 54f)
                    androidx.compose.foundation.w_2.c(
                        z1_2.D(R.drawable.clear_fit, composer, 0), null, imageModifier, null,
                        null, 0f, null, composer, 0x1B0, 0x78
                    )
                    ComponentKit.AppText(
                        G1_2.z0(composer, R.string.clear_fit_subtitle_1),
                        null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 0x3FE
                    )
                    // The button label comes from J0_2.h with 10f and start_scan, while kind 2
                    // reads the same resource through G1_2.z0.
                    val startScan = J0_2.h(companion, 10f, composer, R.string.start_scan, composer)
                    val onClick = onScanClick
                    val identity = composer.g(onClick)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = ClickCallback(4, onClick)
                        composer.q0(value)
                        r = value
                    }
                    FaceScanRenderers.PrimaryButton(0, composer, null, startScan,
                        r as ClickAction, false)
                    // There are two calls, one for each node sequence begun above. Dropping either
                    // leaves the sequences and these calls unequal in number.
                    composer.r(true)
                    composer.r(true)
                } else composer.Z()
                return Unit
            }

            2 -> {
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val companion = androidx.compose.ui.t_2.p0
                    // Here the column modifier comes from J0_2.f with 50f and 1.0f, and the
                    // arrangement is layout.q.c rather than the 24f value used in kind 1.
                    val modifier = J0_2.f(companion, 50f, composer, companion, 1.0f)
                    val horizontalAlignment = androidx.compose.ui.d_2.n
                    val policy: ColumnMeasurePolicy = androidx.compose.foundation.layout.A_2.a(
                        androidx.compose.foundation.layout.q.c, horizontalAlignment, composer, 48
                    )
                    val hashCode = composer.R.hashCode()
                    val localMap = composer.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val factory = ComposeNodeConstructors.Constructor
                    if (composer.B() == null) {
                        ComposeUtils.composeRuntimeError()
                    }
                    composer.j0()
                    if (composer.Q) composer.l(factory)
                    else composer.t0()
                    ComposeUtils.set(composer, policy, ComposeNodeConstructors.SetMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeNodeConstructors.SetResolvedCompositionLocalMap)
                    val setCompositeKeyHash = ComposeNodeConstructors.SetCompositeKeyHash
                    if (composer.Q || composer.T() != hashCode) {
                        TextHelpers.setGroupAndContent(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    ComposeUtils.set(composer, materializedModifier, ComposeNodeConstructors.SetModifier)
                    val startScan = G1_2.z0(composer, R.string.start_scan)
                    val onClick = onScanClick
                    val identity = composer.g(onClick)
                    var r = composer.T()
                    val changede = identity or (r === ComposerEmpty.empty)
                    if (changede) {
                        val value = ClickCallback(5, onClick)
                        composer.q0(value)
                        r = value
                    }
                    FaceScanRenderers.PrimaryButton(0, composer, null, startScan,
                        r as ClickAction, false)
                    // This single call matches the one node sequence this branch begins.
                    composer.r(true)
                    // This comes after the column's composer.r(true), so it is outside that node
                    // sequence; it gets N0_2.e with 40f.
                    androidx.compose.foundation.layout.c_2.h(
                        composer, N0_2.e(companion, 40f)
                    )
                } else composer.Z()
                return Unit
            }

            // Kind 3 reads no flags from p3 and makes no W call, so its body runs on every
            // invocation.
            3 -> {
                val modifier = androidx.compose.foundation.layout.c_2.I(
                    androidx.compose.ui.t_2.p0, 20f, 0f, 2
                )
                val composer = p2 as ComposerImpl
                val startScan = G1_2.z0(composer, R.string.start_scan)
                val onClick = onScanClick
                val identity = composer.g(onClick)
                var r = composer.T()
                val changede = identity or (r === ComposerEmpty.empty)
                if (changede) {
                    val value = ClickCallback(6, onClick)
                    composer.q0(value)
                    r = value
                }
                // LabeledButton takes the label, the action, false, the modifier built with 20f
                // from c_2.I, the composer, and the ints 48 and 4.
                ComponentKit.LabeledButton(
                    startScan, r as ClickAction, false, modifier,
                    composer, 48, 4
                )
                return Unit
            }

            else -> {
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val companion = androidx.compose.ui.t_2.p0
                    // This c_2.h call with 36f is emitted before the image, whereas kind 2 places
                    // its 40f one after its column.
                    androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(companion, 36f))
                    // Rounded, clickable image area
                    val modifier = androidx.compose.foundation.w_2.l(
                        androidx.compose.ui.draw.h_2.b(
                            androidx.compose.foundation.layout.c_2.I(N0_2.e(companion, 220f), 20f, 0f, 2),
                            androidx.compose.foundation.shape.e_2.b(12f)
                        ),
                        false, null, onScanClick, 15
                    ).then(N0_2.c)
                    // The scanner drawable is read through z1_2.D and drawn by w_2.c with the
                    // modifier above, r_2.g, and the ints 24624 and 0x68.
                    val image = z1_2.D(R.drawable.scanner, composer, 0)
                    androidx.compose.foundation.w_2.c(
                        image, null, modifier, null,
                        androidx.compose.ui.layout.r_2.g, 0f, null, composer,
                        24624, 0x68
                    )
                } else composer.Z()
                return Unit
            }
        }
    }
}
