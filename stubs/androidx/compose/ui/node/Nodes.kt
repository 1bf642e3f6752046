// Stand-in for Compose UI's modifier-node interfaces (androidx.compose.ui.node): nodes that read locals, are found
// by traversal, or sit in a layout node's coordinator.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A modifier node found by traversal under its key. */
interface TraversableNode {
    val traverseKey: Any
}

/** A node that belongs to a modifier chain. */
interface DelegatableNode {
    val node: Modifier.Node
}

/** A node that reads composition locals. */
interface CompositionLocalConsumerModifierNode : DelegatableNode

/** The value of [local] where the node sits; the stand-in reads it from the composition now running. */
fun <T> CompositionLocalConsumerModifierNode.currentValueOf(local: CompositionLocal<T>): T = currentComposer.consume(local)

/** The layout node of a modifier node: the one it was attached to. */
fun DelegatableNode.requireLayoutNode(): LayoutNode =
    node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

/** Where a layout node's content is measured and placed; the stand-in places everything at the origin. */
open class NodeCoordinator(val layoutNode: LayoutNode) {
    /** isAttached: whether the coordinator's layout node is in a composition; the stand-in's always are. */
    fun v(): Boolean = true

    /** localToWindow: the stand-in places everything at the origin, so a local position is the window position. */
    fun l0(relativeToLocal: Long): Long = relativeToLocal
}

/** A layout node's chain of modifier nodes, with its inner coordinator (d). */
class NodeChain(layoutNode: LayoutNode) {
    @JvmField val d: NodeCoordinator = y0.v_2(layoutNode)
    /** The chain's ends; an empty chain has one node that is both. */
    var tail: Modifier.Node = object : Modifier.Node() {}
    var head: Modifier.Node = tail
}
