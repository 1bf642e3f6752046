/*
 * Picks one of thirty content bodies by the fixed index: cases 0 to 28, plus an else body. Each
 * body takes the same three untyped arguments: a value or scope in arg1, a composer in arg2, and
 * an Int of flag bits in arg3. Every branch casts arg2 to m_2 and then to ComposerImpl, folds the
 * flag bits into a skip test, and passes that test with bit 0 to W. Only when W returns true is
 * anything emitted; otherwise Z() runs. Branches that call j0() keep one order: null check on B(),
 * j0(), l or t0 chosen by Q, setters through X.b_2.C, children, then r(true). Every branch returns
 * Unit.
 */
package unnamed

import H0.Q_2

import L0.y_2

import Qe.h_2

import X.m_2

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.I0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.w_2
import androidx.compose.material3.B2_2
import androidx.compose.material3.a6_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.t_2

import coil.compose.AsyncImagePainter

import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.z1_2

/**
 * Composable content slots (button labels, icons, logo images) selected by [index].
 */
class ComposeContentLambda(val index: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The suppression covers the cast of arg1 to a function type in cases 6 and 7, whose parameter
     * types the cast cannot check. Every `arg3 as Int` still throws when the caller passes null or
     * a value that is not an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (index) {
            0 -> {
                // themeLogo has two uses. It goes to g() when bits 1 and 2 of changed are clear,
                // and it is the first argument of coil's c_2.b call below.
                val themeLogo = arg1 as String
                val composer = arg2 as m_2
                var changed = arg3 as Int
                // When changed & 6 is 0, g(themeLogo) sets one bit: true adds 4 and false adds 2.
                // For example, changed = 16 becomes 18 if g returns false, or 20 if it returns
                // true. If bit 1 or 2 is already set, changed is left as passed.
                if ((changed and 6) == 0) changed = changed or if ((composer as ComposerImpl).g(themeLogo)) 4 else 2
                // Mask 0x13 (19) keeps bits 0, 1 and 4, and the test is false only for the pattern
                // 18. Traces: 18 & 19 = 18 gives false; 20 & 19 = 16 gives true; 2 & 19 = 2 gives
                // true; 19 & 19 = 19 gives true because bit 0 is set.
                val skipping = (changed and 0x13) != 18
                // Bit 0 is read from changed after the g() update, though that update only touches
                // bits 1 and 2.
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                // A true result from W leads to the image call; a false result leads to Z(), and
                // no image call is made on this pass.
                if (composerImpl.W(changedBit, skipping)) {
                    // The modifier starts from t_2.p0 and goes through N0_2.r with 120f, then
                    // N0_2.e with 100f, then c_2.E with -3f, 0.0f and 2. The result is the fourth
                    // argument of the image call.
                    val logoModifier = androidx.compose.foundation.layout.c_2.E(
                        N0_2.e(N0_2.r(t_2.p0, 120f), 100f), -3f, 0.0f, 2
                    )
                    // The g0 call with this fixed key is paired with the r(false) after the image
                    // call. Keep both around that call when editing this branch.
                    composerImpl.g0(1451072229)
                    // placeholder, alignment, contentScale and filterQuality are library statics
                    // passed by position. Their slots in c_2.b (fifth, seventh, eighth and
                    // thirteenth) must not be reordered.
                    val placeholder = AsyncImagePainter.t
                    val alignment = androidx.compose.ui.d_2.e
                    val contentScale = r_2.b
                    val filterQuality = coil.compose.c_2.b
                    // The third argument comes from coil.compose.c_2.g applied to
                    // coil.compose.t_2.a and the composer. The fixed values 1.0f, 1 and true fill
                    // the ninth, eleventh and twelfth slots, and 3640, 0, 0 are passed unchanged
                    // as the trailing Ints.
                    coil.compose.c_2.b(
                        themeLogo, null, coil.compose.c_2.g(coil.compose.t_2.a, composerImpl), logoModifier,
                        placeholder, null, alignment, contentScale, 1.0f, null, 1, true, filterQuality,
                        composerImpl, 3640, 0, 0
                    )
                    // r(false) closes what the g0 call opened. No j0() is called in this branch,
                    // so no r(true) follows.
                    composerImpl.r(false)
                } else {
                    // This is the only call on the false path. The image, its modifier and the
                    // g0/r(false) pair are all skipped.
                    composerImpl.Z()
                }
                return Unit
            }

            1 -> {
                // rowScope is not passed on below. The cast still throws ClassCastException if
                // arg1 is not an I0_2.
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // There is no g() step here, so the flags are tested as passed. Mask 0x11 (17)
                // keeps bits 0 and 4, and the test is false only for 16. Examples: changed = 16
                // gives false, 17 gives true, 0 gives true.
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    // t_2.p0 is the base for the outer node, for the inner node, and for the
                    // icon's padding modifier further down.
                    val modifier = t_2.p0
                    // Computed from d_2.a with false. It is written into the outer node through
                    // X.b_2.C with y0.k.f once the node exists.
                    val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
                    // The hash is taken before j0(). The key check after the setters compares T()
                    // with this value.
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    // y0.k.b is passed to l() only on the path where Q is true. It is reused for
                    // the inner node.
                    val factory = y0.k.b
                    // Outer box node
                    if (composerImpl.B() == null) {
                        // If B() returns null, X.b_2.v() runs and a NullPointerException is
                        // thrown. Nothing below runs unless B() returned a non-null value.
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // This first j0() opens the outer node. It is closed by the second of the two
                    // r(true) calls at the end, after the inner node closes.
                    composerImpl.j0()
                    // Q picks l(factory) or t0(). The same flag also forces the key write through
                    // q3.a_2.t a few steps later.
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    // The setters are applied in a fixed order: y0.k.f with the policy, y0.k.e
                    // with the local map, the key step, then y0.k.d with the modifier.
                    val setMeasurePolicy = y0.k.f
                    X.b_2.C(composerImpl, boxPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = y0.k.e
                    X.b_2.C(composerImpl, compositionLocalMap, setCompositionLocalMap)
                    val setCompositeKey = y0.k.g
                    // q3.a_2.t runs when Q is true or when T() differs from the hash captured
                    // earlier. For example, with Q false and T() equal to hashCode, the call is
                    // skipped and the stored key stays as it is.
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, setCompositeKey)
                    }
                    val setModifier = y0.k.d
                    // The composed modifier is set last, after the key step, as for every node
                    // opened in this class.
                    X.b_2.C(composerImpl, composedModifier, setModifier)
                    // Inner row node
                    val rowPolicy = G0_2.a(q.a, androidx.compose.ui.d_2.j, composerImpl, 0)
                    // The hash and local map are read again after the outer node's setters. The
                    // inner key check compares T() with rowHashCode, not with the outer hashCode.
                    val rowHashCode = composerImpl.R.hashCode()
                    val rowCompositionLocalMap = composerImpl.m()
                    // The same plain t_2.p0 is composed again for the inner node. No size or
                    // padding is added at this level.
                    val rowModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    // This is the same null guard as for the outer node, checked again before the
                    // second j0().
                    if (composerImpl.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // The second j0() opens the inner node. It is closed by the first of the two
                    // r(true) calls at the end.
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    // The inner node reuses the setter values y0.k.f, y0.k.e, y0.k.g and y0.k.d
                    // captured for the outer node, in the same order.
                    X.b_2.C(composerImpl, rowPolicy, setMeasurePolicy)
                    X.b_2.C(composerImpl, rowCompositionLocalMap, setCompositionLocalMap)
                    if (composerImpl.Q || composerImpl.T() != rowHashCode) {
                        q3.a_2.t(rowHashCode, composerImpl, rowHashCode, setCompositeKey)
                    }
                    X.b_2.C(composerImpl, rowModifier, setModifier)
                    // The icon comes before the label in call order. Its padding modifier is K on
                    // t_2.p0 with 8f in the third of four float slots and 11 as the last argument.
                    // 432 and 8 trail the call.
                    B2_2.a(
                        z1_2.D(R.drawable.ic_back_button, composerImpl, 0), null,
                        androidx.compose.foundation.layout.c_2.K(modifier, 0.0f, 0.0f, 8f, 0.0f, 11), 0L,
                        composerImpl, 432, 8
                    )
                    // The label is looked up from R.string.back through G1_2.z0 on every pass that
                    // reaches here.
                    val label = G1_2.z0(composerImpl, R.string.back)
                    // The style chain is b5.t_2.a(composer) cast to c5.f_2, then field a.d cast to
                    // a6_2, then field h. Either cast throws if the theme value has another type.
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).h
                    // y_2(800) fills the sixth slot and the style fills the seventeenth. 196608, 0
                    // and 65502 are passed unchanged as the trailing Ints.
                    u5_2.b(
                        label, null, 0L, 0L, null, y_2(800), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 196608, 0, 65502
                    )
                    // The two r(true) calls close the inner node first and then the outer one, one
                    // for each j0() above.
                    composerImpl.r(true)
                    composerImpl.r(true)
                } else {
                    // On the false path neither node is opened, so no r(true) is needed.
                    composerImpl.Z()
                }
                return Unit
            }

            // This case has the same two-node structure as case 1, but the order is reversed: the
            // R.string.next label comes first and the R.drawable.ic_forward icon second.
            2 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // The skip test is the same 0x11 / 16 test as case 1. For example, changed = 16
                // goes straight to Z().
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val modifier = t_2.p0
                    // The outer value is built exactly as in case 1, from d_2.a with false.
                    val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    // Outer box node
                    if (composerImpl.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // The outer j0(). It is closed by the second r(true) at the end of this
                    // branch.
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = y0.k.f
                    X.b_2.C(composerImpl, boxPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = y0.k.e
                    X.b_2.C(composerImpl, compositionLocalMap, setCompositionLocalMap)
                    val setCompositeKey = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, setCompositeKey)
                    }
                    val setModifier = y0.k.d
                    X.b_2.C(composerImpl, composedModifier, setModifier)
                    // Inner row node
                    val rowPolicy = G0_2.a(q.a, androidx.compose.ui.d_2.j, composerImpl, 0)
                    val rowHashCode = composerImpl.R.hashCode()
                    val rowCompositionLocalMap = composerImpl.m()
                    val rowModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    if (composerImpl.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // The inner j0(). It is closed by the first r(true) at the end of this branch.
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, setMeasurePolicy)
                    X.b_2.C(composerImpl, rowCompositionLocalMap, setCompositionLocalMap)
                    if (composerImpl.Q || composerImpl.T() != rowHashCode) {
                        q3.a_2.t(rowHashCode, composerImpl, rowHashCode, setCompositeKey)
                    }
                    X.b_2.C(composerImpl, rowModifier, setModifier)
                    // Here the label is created before the icon, the mirror of case 1.
                    val label = G1_2.z0(composerImpl, R.string.next)
                    // The style is read through the same chain as case 1, ending in field h.
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).h
                    u5_2.b(
                        label, null, 0L, 0L, null, y_2(800), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 196608, 0, 65502
                    )
                    // The padding call K puts 8f in its first float slot with 14 last. Case 1 puts
                    // 8f in the third slot with 11 last. The icon source is z1_2.D with 0.
                    B2_2.a(
                        z1_2.D(R.drawable.ic_forward, composerImpl, 0), null,
                        androidx.compose.foundation.layout.c_2.K(modifier, 8f, 0.0f, 0.0f, 0.0f, 14), 0L,
                        composerImpl, 432, 8
                    )
                    // The inner node closes here and the outer node on the next line, matching the
                    // two j0() calls.
                    composerImpl.r(true)
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // One node holds the R.string.v_see_results label. G0_2.a receives d_2.k and 48, where
            // the inner node in cases 1 and 2 gets d_2.j and 0.
            3 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    // Built from q.a, d_2.k and 48. It is passed to X.b_2.C with y0.k.f once the
                    // node is open.
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 48)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    // The result of B() is kept in applier, but it is only used for the null
                    // check.
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // This is the only j0() in this branch; one r(true) after the text closes it.
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    // The setters are passed inline rather than through locals. The order (policy,
                    // map, key step, modifier) matches case 1.
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)
                    // The sixth slot is null and the style is field m rather than h. The trailing
                    // Ints are 0, 0, 65534.
                    u5_2.b(
                        G1_2.z0(composerImpl, R.string.v_see_results), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m, composerImpl, 0, 0, 65534
                    )
                    // This single r(true) matches the single j0() above.
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // arg1 is cast to B_2 and the skip test runs as in the row branches, but no content
            // follows. A true result from W emits nothing.
            4 -> {
                val columnScope = arg1 as B_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                // The condition is inverted here, so Z() runs only when W returns false; a true
                // result falls straight through to Unit.
                if (!composerImpl.W(changedBit, skipping)) {
                    composerImpl.Z()
                }
                return Unit
            }

            // This case has the same single-node shape as case 3, with
            // R.string.prx_add_prescription as the label.
            5 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    // Same q.a, d_2.k and 48 arguments as case 3.
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 48)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // Opens this branch's one node; it is closed by the r(true) after the label.
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)
                    // The style is read into a local before the text call; it is field m, as in
                    // case 3.
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m
                    // Same slot pattern as case 3: null sixth slot, style seventeenth, and 0, 0,
                    // 65534 trailing.
                    u5_2.b(
                        G1_2.z0(composerImpl, R.string.prx_add_prescription), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65534
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // Caller-supplied content itf is placed inside a bordered, padded, full-width node,
            // followed by a weighted spacer and the R.drawable.ic_calendar icon.
            6 -> {
                // The cast accepts any two-parameter function, since its parameter types are not
                // checked. itf is called later with the composer and the masked flags.
                val itf = arg1 as (Any?, Any?) -> Any?
                val composer = arg2 as m_2
                var changed = arg3 as Int
                // i(itf) is used instead of g(): when bits 1 and 2 are clear, true adds 4 and
                // false adds 2, as in case 0.
                if ((changed and 6) == 0) changed = changed or if ((composer as ComposerImpl).i(itf)) 4 else 2
                // Same 0x13 / 18 test as case 0. For example, changed = 2 passes, while changed =
                // 18 takes the Z() path.
                val skipping = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val modifier = t_2.p0
                    // N0_2.d with 1.0f on t_2.p0. The border and the padding are added on top of
                    // this value.
                    val fullWidthModifier = N0_2.d(modifier, 1.0f)
                    // The border color is read from c5.f_2 field b.j on every pass that reaches
                    // here.
                    val borderColor = (b5.t_2.a(composerImpl) as c5.f_2).b.j
                    // The 4f value is used twice: as the shape argument passed to BorderKt.a, and
                    // as the third float of the K padding call. Changing it changes both.
                    val cornerRadius = 4f
                    // K wraps the result of BorderKt.a, so the padding is chained after the
                    // border. The padding values are 10f first, 4f third, and 10 as the last
                    // argument.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.K(
                        BorderKt.a(
                            fullWidthModifier, 1f, borderColor,
                            androidx.compose.foundation.shape.e_2.b(cornerRadius)
                        ),
                        10f, 0.0f, cornerRadius, 0.0f, 10
                    )
                    val alignment = androidx.compose.ui.d_2.k
                    // The policy is built from q.a, d_2.k and 48, as in the single-node text
                    // branches.
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 48)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    // The full field modifier, not plain t_2.p0, is composed here. The border and
                    // padding are therefore set on this node through y0.k.d.
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, fieldModifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // Opens the node that holds itf's output, the spacer and the icon. The single
                    // r(true) at the end closes it.
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)
                    // The caller's content runs after all setters, with changed & 0xe (14), which
                    // keeps only bits 1 to 3. For example, changed = 20 passes 4 and changed = 18
                    // passes 2.
                    itf(composerImpl, changed and 0xe)
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weighted spacer pushes the calendar icon to the end of the row
                    androidx.compose.foundation.layout.c_2.h(
                        composerImpl,
                        modifier.then(LayoutWeightElement(h_2.s(1.0f, Float.MAX_VALUE), true))
                    )
                    // The icon comes after the spacer. Its modifier is h_2.i on t_2.p0 with 0.6f,
                    // the painter comes from f2_2.v0, and 432 and 8 trail the call.
                    B2_2.b(
                        f2_2.v0(composerImpl, R.drawable.ic_calendar), null,
                        androidx.compose.ui.draw.h_2.i(modifier, 0.6f), 0L, composerImpl, 432, 8
                    )
                    // Closes the node opened above, after itf, the spacer and the icon have all
                    // been emitted.
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // This body matches case 6. The only difference is that the B() result is tested
            // inline rather than kept in a local.
            7 -> {
                val itf = arg1 as (Any?, Any?) -> Any?
                val composer = arg2 as m_2
                var changed = arg3 as Int
                // Same i(itf) step as case 6: when bits 1 and 2 are clear, 4 is added if i returns
                // true and 2 if it returns false.
                if ((changed and 6) == 0) changed = changed or if ((composer as ComposerImpl).i(itf)) 4 else 2
                val skipping = (changed and 0x13) != 18
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val modifier = t_2.p0
                    val fullWidthModifier = N0_2.d(modifier, 1.0f)
                    val borderColor = (b5.t_2.a(composerImpl) as c5.f_2).b.j
                    // As in case 6, 4f is shared by the border shape and the third padding float.
                    val cornerRadius = 4f
                    val fieldModifier = androidx.compose.foundation.layout.c_2.K(
                        BorderKt.a(
                            fullWidthModifier, 1f, borderColor,
                            androidx.compose.foundation.shape.e_2.b(cornerRadius)
                        ),
                        10f, 0.0f, cornerRadius, 0.0f, 10
                    )
                    val alignment = androidx.compose.ui.d_2.k
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 48)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, fieldModifier)
                    val factory = y0.k.b
                    if (composerImpl.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)
                    // itf receives only bits 1 to 3 of changed. For example, changed = 22 (binary
                    // 10110) passes 6.
                    itf(composerImpl, changed and 0xe)
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weighted spacer pushes the calendar icon to the end of the row
                    androidx.compose.foundation.layout.c_2.h(
                        composerImpl,
                        modifier.then(LayoutWeightElement(h_2.s(1.0f, Float.MAX_VALUE), true))
                    )
                    // The same calendar icon and 0.6f modifier as case 6, emitted after the
                    // weighted spacer.
                    B2_2.b(
                        f2_2.v0(composerImpl, R.drawable.ic_calendar), null,
                        androidx.compose.ui.draw.h_2.i(modifier, 0.6f), 0L, composerImpl, 432, 8
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // Single node with the R.string.delete label, same shape and arguments as case 3.
            8 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 48)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // Opens the node that the r(true) after the label closes.
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)
                    // Null sixth slot, style field m, trailing 0, 0, 65534.
                    u5_2.b(
                        G1_2.z0(composerImpl, R.string.delete), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m, composerImpl, 0, 0, 65534
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // Single node with the R.string.save label, same shape as case 8.
            9 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 48)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)
                    // Same slot pattern as case 8. Only the string resource differs.
                    u5_2.b(
                        G1_2.z0(composerImpl, R.string.save), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m, composerImpl, 0, 0, 65534
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // Label R.string.acc_v_try_again, with y_2.k in the sixth slot. The trailing Ints
            // become 196608, 0, 65502, against null and 0, 0, 65534 in cases 3, 5, 8 and 9.
            10 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 48)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // Opens this branch's one node.
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)
                    val label = G1_2.z0(composerImpl, R.string.acc_v_try_again)
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m
                    // Passing y_2.k goes with 196608 as the first trailing Int and 65502 as the
                    // last. Keep the three values together if the sixth slot is changed.
                    u5_2.b(
                        label, null, 0L, 0L, null, y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 196608, 0, 65502
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // Same structure as case 10, with the R.string.acc_v_guest label.
            11 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 48)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)
                    val label = G1_2.z0(composerImpl, R.string.acc_v_guest)
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m
                    // Same slot values as case 10: y_2.k sixth, style field m, trailing 196608, 0,
                    // 65502.
                    u5_2.b(
                        label, null, 0L, 0L, null, y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 196608, 0, 65502
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // Same structure as case 10, with the R.string.acc_v_continue label.
            12 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 48)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)
                    val label = G1_2.z0(composerImpl, R.string.acc_v_continue)
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m
                    u5_2.b(
                        label, null, 0L, 0L, null, y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 196608, 0, 65502
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // Same structure as case 10, with the R.string.acc_s_next label.
            13 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                val skipping = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skipping)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 48)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)
                    val label = G1_2.z0(composerImpl, R.string.acc_s_next)
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m
                    u5_2.b(
                        label, null, 0L, 0L, null, y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 196608, 0, 65502
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            14 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // create account button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    // 0x30 is 48, the same value passed to G0_2.a in cases 3 and 5.
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 0x30)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)

                    // The label resource is R.string.acc_s_create_account; the text call uses the
                    // case 10 slot values.
                    val label = G1_2.z0(composerImpl, R.string.acc_s_create_account)
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m
                    u5_2.b(
                        label, null, 0L, 0L, null, y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 196608, 0, 65502
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // This body matches case 14, including the R.string.acc_s_create_account label. The
            // two indices emit the same content.
            15 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // create account button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 0x30)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)

                    // Same label and style as case 14.
                    val label = G1_2.z0(composerImpl, R.string.acc_s_create_account)
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m
                    u5_2.b(
                        label, null, 0L, 0L, null, y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 196608, 0, 65502
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // This case emits the same label, R.string.acc_v_continue, and the same style
            // arguments as case 12.
            16 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // continue button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 0x30)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)

                    // The label and the text call arguments are identical to case 12.
                    val label = G1_2.z0(composerImpl, R.string.acc_v_continue)
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m
                    u5_2.b(
                        label, null, 0L, 0L, null, y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 196608, 0, 65502
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            17 -> {
                // arg1 is cast to androidx.compose.foundation.layout.w_2, not I0_2. An I0_2 passed
                // here throws.
                val swipeScope = arg1 as androidx.compose.foundation.layout.w_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // delete icon revealed behind a swiped row
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    // No node is opened in this branch, so there is no j0() / r(true) pair. The
                    // painter comes from R.drawable.ic_delete_icon through f2_2.v0.
                    val painter = f2_2.v0(composerImpl, R.drawable.ic_delete_icon)
                    // The literal "Delete" fills the second slot and Color.e the fourth. 3120 and
                    // 4 trail the call.
                    B2_2.b(painter, "Delete", null, Color.e, composerImpl, 3120, 4)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            18 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // use default config button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    // No node and no style here. The style slot is null and the last Int is
                    // 131070, against 65534 in the branches that pass a style.
                    val label = G1_2.z0(composerImpl, R.string.dg_use_default_config)
                    u5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            19 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // run sandbox APIs button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    // Same text-only call as case 18, with R.string.dg_sandbox_run_mp_apis as the
                    // label.
                    val label = G1_2.z0(composerImpl, R.string.dg_sandbox_run_mp_apis)
                    u5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            20 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // add to cart button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    // Same text-only call as case 18, with R.string.dg_add_to_cart as the label.
                    val label = G1_2.z0(composerImpl, R.string.dg_add_to_cart)
                    u5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            21 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // take a picture button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    // The painter is loaded from the Intercom SDK's own R class, not the app's R.
                    val painter = f2_2.v0(composerImpl, io.intercom.android.sdk.R.drawable.intercom_ic_camera)
                    // N0_2.n with 40f, then K with 10f in the third float slot and 11 last. This
                    // is the slot pattern of case 1's back icon, with 10f instead of 8f.
                    val modifier = androidx.compose.foundation.layout.c_2.K(
                        N0_2.n(t_2.p0, 40f),
                        0.0f, 0.0f, 10f, 0.0f, 11
                    )
                    // The image comes before the label. w_2.d gets null in its third and fourth
                    // slots, and 432 and 120 trail the call.
                    w_2.d(painter, modifier, null, null, composerImpl, 432, 120)
                    val label = G1_2.z0(composerImpl, R.string.take_a_picture)
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).h
                    // The text color from c5.f_2 field b.o.q fills the third slot. 65530 trails
                    // the call, against 65534 when that slot is 0L.
                    u5_2.b(
                        label, null, (b5.t_2.a(composerImpl) as c5.f_2).b.o.q, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65530
                    )
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            22 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // choose from gallery button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    // Same layout as case 21, with the gallery drawable from the Intercom SDK R
                    // class.
                    val painter = f2_2.v0(composerImpl, io.intercom.android.sdk.R.drawable.intercom_ic_gallery)
                    val modifier = androidx.compose.foundation.layout.c_2.K(
                        N0_2.n(t_2.p0, 40f),
                        0.0f, 0.0f, 10f, 0.0f, 11
                    )
                    w_2.d(painter, modifier, null, null, composerImpl, 432, 120)
                    // The label is R.string.choose_from_gallery; the color and style are read the
                    // same way as in case 21.
                    val label = G1_2.z0(composerImpl, R.string.choose_from_gallery)
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).h
                    u5_2.b(
                        label, null, (b5.t_2.a(composerImpl) as c5.f_2).b.o.q, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65530
                    )
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            23 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // OK text button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    // Text-only, like case 18, with R.string.d_btn_ok as the label.
                    val label = G1_2.z0(composerImpl, R.string.d_btn_ok)
                    u5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            24 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // intro "next" button content with chevron
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    val modifier = t_2.p0
                    val label = G1_2.z0(composerImpl, R.string.intro_next)
                    // The style is field a.e cast to Q_2. Cases 1 to 3 instead take field a.d cast
                    // to a6_2.
                    val textStyle = (b5.t_2.a(composerImpl) as c5.f_2).a.e as Q_2
                    // Color.a is used twice: as the text color, and, through graphics.m_2 with 5,
                    // as the fourth argument for the chevron. Changing it changes both.
                    val defaultTextColor = Color.a
                    // Unlike the other text calls, t_2.p0 is passed in the modifier slot. The
                    // trailing Ints are 432, 0, 65528.
                    u5_2.b(
                        label, modifier, defaultTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composerImpl, 432, 0, 65528
                    )
                    // N0_2.n with 20f, applied to the same base modifier as the text.
                    val arrowModifier = N0_2.n(modifier, 20f)
                    val arrowAlignment = androidx.compose.ui.d_2.f
                    // The chevron comes after the text, with alignment d_2.f. 1576368 and 48 trail
                    // the call.
                    w_2.d(
                        f2_2.v0(composerImpl, R.drawable.chevron), arrowModifier, arrowAlignment,
                        androidx.compose.ui.graphics.m_2(defaultTextColor, 5), composerImpl, 1576368, 48
                    )
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // This body and its arguments match case 24.
            25 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // intro "next" button content with chevron
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    val modifier = t_2.p0
                    val label = G1_2.z0(composerImpl, R.string.intro_next)
                    // Same a.e cast to Q_2 as case 24; it throws if the field holds another type.
                    val textStyle = (b5.t_2.a(composerImpl) as c5.f_2).a.e as Q_2
                    val defaultTextColor = Color.a
                    u5_2.b(
                        label, modifier, defaultTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composerImpl, 432, 0, 65528
                    )
                    val arrowModifier = N0_2.n(modifier, 20f)
                    val arrowAlignment = androidx.compose.ui.d_2.f
                    // Same chevron call as case 24, tinted through Color.a.
                    w_2.d(
                        f2_2.v0(composerImpl, R.drawable.chevron), arrowModifier, arrowAlignment,
                        androidx.compose.ui.graphics.m_2(defaultTextColor, 5), composerImpl, 1576368, 48
                    )
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // arg1 is cast to B_2 as in case 4. This branch opens one node and places the logo
            // drawable inside it.
            26 -> {
                val parentCol = arg1 as B_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // logo card content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    val modifier = t_2.p0
                    // N0_2.d with 1.0f. Here it is the node's own modifier, not t_2.p0.
                    val cardModifier = N0_2.d(modifier, 1.0f)
                    // Uses q.e, d_2.j and 6, where the single-node text branches pass q.a, d_2.k
                    // and 48.
                    val rowPolicy = G0_2.a(q.e, androidx.compose.ui.d_2.j, composerImpl, 6)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, cardModifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // This is the only j0() in this branch; the r(true) after the image closes it.
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)

                    // N0_2.n with 260f, then K with 120f in the first float slot and 14 last.
                    val logoModifier = androidx.compose.foundation.layout.c_2.K(
                        N0_2.n(modifier, 260f),
                        120f, 0.0f, 0.0f, 0.0f, 14
                    )
                    // The app's main logo drawable, loaded through f2_2.v0.
                    val logoImage = f2_2.v0(composerImpl, R.drawable.ic_tallatro_main_logo)
                    val logoAlignment = androidx.compose.ui.d_2.e
                    // Alignment d_2.e, and the fourth slot is null. 3504 and 112 trail the call.
                    w_2.d(logoImage, logoModifier, logoAlignment, null, composerImpl, 3504, 112)
                    // Closes the node that holds the logo.
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            27 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // coupon image button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    // The image modifier is t_2.p0.then(N0_2.c). The locals that follow only
                    // rename values, so imageAlignment and imageScale are null.
                    val modifier = t_2.p0.then(N0_2.c)
                    // z1_2.D with R.drawable.otc_coupon and 0, the same loader form used for case
                    // 1's back icon.
                    val imagePainter = z1_2.D(R.drawable.otc_coupon, composerImpl, 0)
                    val imageAlignment = null
                    val imageScale = null
                    val imageModifier = modifier
                    // w_2.c is used here, not w_2.d. The second slot is null, 0.0f and null fill
                    // later slots, and 432 and 120 trail the call.
                    w_2.c(
                        imagePainter, null, imageModifier, imageAlignment,
                        imageScale, 0.0f, null, composerImpl, 432, 120
                    )
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            // Single node with the R.string.q_back_home label, same shape and text slots as case
            // 10.
            28 -> {
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // back home button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    val alignment = androidx.compose.ui.d_2.k
                    val modifier = t_2.p0
                    val rowPolicy = G0_2.a(q.a, alignment, composerImpl, 0x30)
                    val hashCode = composerImpl.R.hashCode()
                    val compositionLocalMap = composerImpl.m()
                    val composedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                    val factory = y0.k.b
                    val applier = composerImpl.B()
                    if (applier == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    // Opens this branch's one node.
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.t0()
                    }
                    X.b_2.C(composerImpl, rowPolicy, y0.k.f)
                    X.b_2.C(composerImpl, compositionLocalMap, y0.k.e)
                    val propertiesBlock = y0.k.g
                    if (composerImpl.Q || composerImpl.T() != hashCode) {
                        q3.a_2.t(hashCode, composerImpl, hashCode, propertiesBlock)
                    }
                    X.b_2.C(composerImpl, composedModifier, y0.k.d)

                    val label = G1_2.z0(composerImpl, R.string.q_back_home)
                    val textStyle = ((b5.t_2.a(composerImpl) as c5.f_2).a.d as a6_2).m
                    // y_2.k sixth, style field m, and 196608, 0, 65502 trailing, as in case 10.
                    u5_2.b(
                        label, null, 0L, 0L, null, y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composerImpl, 196608, 0, 65502
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.Z()
                }
                return Unit
            }

            else -> {
                // Reached for index 29 and above and for any negative index; arg1 must still be an
                // I0_2.
                val rowScope = arg1 as I0_2
                val composer = arg2 as m_2
                val changed = arg3 as Int
                // privacy policy text button content
                val skippable = (changed and 0x11) != 0x10
                val changedBit = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.W(changedBit, skippable)) {
                    // t_2.p0 is passed in the modifier slot of the text call; no node is opened in
                    // this branch.
                    val modifier = t_2.p0
                    val label = G1_2.z0(composerImpl, R.string.acc_s_privacy_policy)
                    // The typography is read through composerImpl.k(d5.f_2.a), cast to d5.e_2,
                    // field b. This is not the b5.t_2.a chain used in the other styled branches.
                    val typography = (composerImpl.k(d5.f_2.a) as d5.e_2).b
                    // S0.l_2.c goes into the seventh slot of Q_2.a applied to typography.c. All
                    // other slots are zero or null apart from the last Int.
                    val decoration = S0.l_2.c
                    // g5.e_2.t is called instead of u5_2.b. The styled value is the tenth
                    // argument, and 48 and 508 trail the call.
                    g5.e_2.t(
                        label, modifier, 0L, null, 0, false, 0, 0, null,
                        Q_2.a(typography.c, 0L, 0L, null, null, 0L, decoration, 0, 0L, null, null, 16773119),
                        composerImpl, 48, 508
                    )
                } else {
                    // On the false path the label is not looked up and the typography is not read.
                    composerImpl.Z()
                }
                return Unit
            }
        }
    }
}
