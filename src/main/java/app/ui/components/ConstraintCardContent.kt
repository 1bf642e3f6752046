/*
 * Composes a card laid out through a constraint scope: a divider chosen by variant, a background
 * box and a title text. Each run past the early exit resets expandedState and the scope, reuses or
 * builds the reference holder kept in scope.b, and takes three references from it. The divider and
 * header constraint lambdas are VehicleManager objects built from start, reused through impl.T()
 * unless impl.g(start) is true or T() yields the X.l_2.a marker. Each of the three variant
 * branches closes its own f0 with r(false), and the outer f0 is closed at the end.
 */
package app.ui.components

import X.c0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.material3.Q3_2
import androidx.compose.runtime.ComposerImpl
import androidx.fragment.app.J0_2
import app.theme.AppColors
import app.theme.ColorLocals

class ConstraintCardContent(
    val expandedState: c0_2,
    val scope: androidx.constraintlayout.compose.f_2,
    onChanged: rd.a_2<*>,
    val variant: UpdatePosition,
    val backgroundColor: Long,
    val title: String,
    val textColor: Long
) : kotlin.jvm.internal.m_2<Any?>(2), rd.d_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as X.m_2
        // Only the low two bits of p2 are kept; for p2 = 6, 6 and 3 gives 2, so the early-exit
        // check below then depends on impl.I().
        val dirty = (p2 as Number).toInt() and 3
        val unit = cd.A_2.a
        // When dirty is 2 and I() returns true, Z() is called and the unit is returned at once,
        // leaving expandedState and the scope untouched.
        if (dirty == 2) {
            if ((composer as ComposerImpl).I()) {
                composer.Z()
                return unit
            }
        }
        // Past the early exit, expandedState is set to the unit and the scope is reset before any
        // reference is taken: its a.e collection is cleared and its field c is set to 0.
        expandedState.value = unit
        val scopeLocal = scope
        scopeLocal.a.e.clear()
        scopeLocal.c = 0
        val impl = composer as ComposerImpl
        impl.f0(1829562700)
        // The holder in scope.b is built with Yf.m_2 only while it is null and is then kept there,
        // so later runs reuse the same holder.
        var refs = scopeLocal.b
        if (refs == null) {
            refs = Yf.m_2(scopeLocal)
            scopeLocal.b = refs
        }
        val legacyConstraintSet = refs.a as androidx.constraintlayout.compose.f_2
        // Each name takes the next b() result in turn, so the order of these three calls decides
        // which reference is start, cardConstraintId and endBarrier.
        val start = legacyConstraintSet.b()
        val cardConstraintId = legacyConstraintSet.b()
        val endBarrier = legacyConstraintSet.b()
        val empty = X.l_2.a
        // The three ordinal branches differ only in the f0 key and the VehicleManager number, 20,
        // 21 or 22; ordinal 1 builds VehicleManager(start, 21). Any ordinal outside 0..2 ends in
        // the throw.
        when (variant.ordinal) {
            0 -> {
                impl.f0(1829598256)
                val rank = androidx.compose.ui.t_2.p0
                val changed = impl.g(start)
                var rankConstraint = impl.T()
                // A new VehicleManager is built and passed to q0 only if g(start) is true or T()
                // returned the marker; otherwise the object T() returned is used as it is.
                if (changed || rankConstraint === empty) {
                    rankConstraint = VehicleManager(start, 20)
                    impl.q0(rankConstraint)
                }
                // The divider takes its colour from the divider entry of LocalColors and is tied
                // to endBarrier through f_2.a.
                Q3_2.q(
                    androidx.constraintlayout.compose.f_2.a(rank, endBarrier, rankConstraint as Function1<Any?, Any?>),
                    1f,
                    (impl.k(ColorLocals.LocalColors) as AppColors).divider,
                    impl,
                    48
                )
                impl.r(false)
            }
            1 -> {
                impl.f0(1830197238)
                val rank = androidx.compose.ui.t_2.p0
                val changed = impl.g(start)
                var rankConstraint = impl.T()
                if (changed || rankConstraint === empty) {
                    rankConstraint = VehicleManager(start, 21)
                    impl.q0(rankConstraint)
                }
                Q3_2.q(
                    androidx.constraintlayout.compose.f_2.a(rank, endBarrier, rankConstraint as Function1<Any?, Any?>),
                    1f,
                    (impl.k(ColorLocals.LocalColors) as AppColors).divider,
                    impl,
                    48
                )
                impl.r(false)
            }
            2 -> {
                impl.f0(1830786579)
                val rank = androidx.compose.ui.t_2.p0
                val changed = impl.g(start)
                var rankConstraint = impl.T()
                if (changed || rankConstraint === empty) {
                    rankConstraint = VehicleManager(start, 22)
                    impl.q0(rankConstraint)
                }
                Q3_2.q(
                    androidx.constraintlayout.compose.f_2.a(rank, endBarrier, rankConstraint as Function1<Any?, Any?>),
                    1f,
                    (impl.k(ColorLocals.LocalColors) as AppColors).divider,
                    impl,
                    48
                )
                impl.r(false)
            }
            else -> throw J0_2.r(-495170561, impl, false)
        }
        // The card box is sized by N0_2.n with 12f, given backgroundColor with shape e_2.a, and
        // tied to the start reference.
        val rank2 = androidx.compose.ui.t_2.p0
        val sized = N0_2.n(rank2, 12f)
        val shape = androidx.compose.foundation.shape.e_2.a
        val border = androidx.compose.foundation.w_2.g(sized, backgroundColor, shape)
        var cardConstraintBlock = impl.T()
        // The card block is the fixed ConstraintBlocks.cardBlock, so only the marker check decides
        // whether it goes to q0; g(start) is not consulted here.
        if (cardConstraintBlock === empty) {
            cardConstraintBlock = ConstraintBlocks.cardBlock
            impl.q0(cardConstraintBlock)
        }
        androidx.compose.foundation.layout.t_2.a(
            androidx.constraintlayout.compose.f_2.a(border, start, cardConstraintBlock as Function1<Any?, Any?>),
            impl,
            0
        )
        val startChanged = impl.g(start)
        var headerConstraintBlock = impl.T()
        // The header block, VehicleManager(start, 23), follows the same rebuild rule as the
        // divider blocks but is bound to cardConstraintId rather than start.
        if (startChanged || headerConstraintBlock === empty) {
            headerConstraintBlock = VehicleManager(start, 23)
            impl.q0(headerConstraintBlock)
        }
        val headerBlock = androidx.constraintlayout.compose.f_2.a(
            rank2,
            cardConstraintId,
            headerConstraintBlock as Function1<Any?, Any?>
        )
        // c_2.I receives 0f, 8f and 1 before the title is drawn in textColor.
        val headerConstraintBlock2 = androidx.compose.foundation.layout.c_2.I(headerBlock, 0f, 8f, 1)
        ComponentKit.StyledText(title, headerConstraintBlock2, textColor, null, 0, false, 0, 0, null, null, impl, 0, 1016)
        // This r(false) closes the f0(1829562700) opened before the variant branches; it is not
        // reached when the variant branch throws.
        impl.r(false)
        return unit
    }
}
