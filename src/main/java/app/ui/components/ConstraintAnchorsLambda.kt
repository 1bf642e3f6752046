/*
 * Provides reusable constraint blocks that link anchors of an a_2 to anchors of its c reference
 * through VerticalAnchors and HorizontalAnchors. The integer kind, fixed at construction, picks
 * which links are made.
 */
package app.ui.components

import anchors.HorizontalAnchors
import anchors.VerticalAnchors
import androidx.constraintlayout.compose.a_2
import core.UnitResult

/**
 * kind is read on every invoke, so one instance always applies the same links; the companion's
 * three shared instances are what SegmentedTabContent stores and passes to f_2.a.
 */
class ConstraintAnchorsLambda(@JvmField val kind: Int) : (a_2) -> UnitResult {

    override fun invoke(constrainAs: a_2): UnitResult {
        // Any kind other than 0 or 1, such as the 2 held by Kind2, takes the else branch.
        when (kind) {
            0 -> {
                // Links all four anchors to the parent reference.
                val parent = constrainAs.c
                VerticalAnchors.linkTo(constrainAs.e, parent.d, 0.0f, 6)
                HorizontalAnchors.linkTo(constrainAs.f, parent.e, 0.0f, 6)
                VerticalAnchors.linkTo(constrainAs.g, parent.f, 0.0f, 6)
                HorizontalAnchors.linkTo(constrainAs.d, parent.c, 0.0f, 6)
                return UnitResult.INSTANCE
            }

            // Kind 1 makes the same four calls with the same arguments as kind 0, so Kind0 and
            // Kind1 differ only as separate objects.
            1 -> {
                val parent = constrainAs.c
                VerticalAnchors.linkTo(constrainAs.e, parent.d, 0.0f, 6)
                HorizontalAnchors.linkTo(constrainAs.f, parent.e, 0.0f, 6)
                VerticalAnchors.linkTo(constrainAs.g, parent.f, 0.0f, 6)
                HorizontalAnchors.linkTo(constrainAs.d, parent.c, 0.0f, 6)
                return UnitResult.INSTANCE
            }

            else -> {
                // Same as above, without linking the f anchor.
                val parent = constrainAs.c
                VerticalAnchors.linkTo(constrainAs.e, parent.d, 0.0f, 6)
                VerticalAnchors.linkTo(constrainAs.g, parent.f, 0.0f, 6)
                HorizontalAnchors.linkTo(constrainAs.d, parent.c, 0.0f, 6)
                return UnitResult.INSTANCE
            }
        }
    }

    companion object {
        @JvmField
        val Kind0 = ConstraintAnchorsLambda(0)

        @JvmField
        val Kind1 = ConstraintAnchorsLambda(1)

        @JvmField
        val Kind2 = ConstraintAnchorsLambda(2)
    }
}
