package app.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The constrainAs block number [kind] (0 to 23) of [constrainAsBlocks] for [reference], as compiled callers build it
 * by kind: the timeline step's lines and label take kinds 0 to 19, the update item's lines and title 20 to 23.
 */
class ReferenceConstraints(private val reference: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = constrainAsBlocks(reference)[kind](scope)
}

/** ReferenceConstraints under the name the compiled update item builds it by. */
typealias VehicleManager = ReferenceConstraints

/** ConstraintAnchorsLambda under the name the compiled update item reads its shared blocks by. */
typealias ConstraintBlocks = ConstraintAnchorsLambda

/** The update item's dot block: the one shared block (kind 2) that no other caller takes. */
val ConstraintAnchorsLambda.Companion.cardBlock get() = ConstraintAnchorsLambda.Kind2
