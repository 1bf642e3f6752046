// Stands in for Compose UI's ComposeUiNode companion (minified y0.k): the node factory and the updaters compiled layouts call.
package y0

import androidx.compose.ui.node.ComposeUiNode

object k {
    /** ComposeUiNode.Constructor. */
    @JvmField val b = ComposeUiNode.Constructor
    /** SetModifier. */
    @JvmField val d = ComposeUiNode.SetModifier
    /** SetResolvedCompositionLocals. */
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    /** SetMeasurePolicy. */
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    /** SetCompositeKeyHash. */
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash
}
