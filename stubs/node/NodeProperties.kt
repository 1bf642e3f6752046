// Stands in for Compose UI's ComposeUiNode companion (the node factory and updaters) under the names compiled screens use.
package node

import androidx.compose.ui.node.ComposeUiNode

object NodeProperties {
    @JvmField val factory = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier = ComposeUiNode.SetModifier
}
