// Stands in for Compose UI's ComposeUiNode companion (node factory and updaters) and the composite key hash helper under the names compiled layouts use.
package layoutnode

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Constructor and its updaters. */
object ComposeNodeConstructors {
    @JvmField val create = ComposeUiNode.Constructor
    @JvmField val nodeFactory = ComposeUiNode.Constructor
    @JvmField val Constructor = ComposeUiNode.Constructor
    @JvmField val constructor = ComposeUiNode.Constructor
    @JvmField val factory = ComposeUiNode.Constructor
    @JvmField val setModifier = ComposeUiNode.SetModifier
    @JvmField val SetModifier = ComposeUiNode.SetModifier
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetResolvedCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
}

/** The same factory and updaters under the other names compiled layouts use. */
object NodeSetters {
    @JvmField val CONSTRUCTOR = ComposeUiNode.Constructor
    @JvmField val CREATE = ComposeUiNode.Constructor
    @JvmField val create = ComposeUiNode.Constructor
    @JvmField val SET_MODIFIER = ComposeUiNode.SetModifier
    @JvmField val setModifier = ComposeUiNode.SetModifier
    @JvmField val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_POLICY = ComposeUiNode.SetMeasurePolicy
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setHash = ComposeUiNode.SetCompositeKeyHash
}

/** Sets a node's composite key hash (composition.CompositeKeyHashes). */
typealias KeyHashes = composition.CompositeKeyHashes
