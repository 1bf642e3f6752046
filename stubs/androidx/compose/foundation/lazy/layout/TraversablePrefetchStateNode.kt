// Stands in for Compose foundation's TraversablePrefetchStateModifierNode: the modifier node that carries a lazy layout's
// prefetch state (a) so that an outer layout finds its nested layouts' states by traversal under one key.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

class TraversablePrefetchStateNode(@JvmField var a: Z_2) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = TraverseKey

    companion object TraverseKey
}
