// Stands in for Compose UI's modifier-node internals under their minified names (y0 = androidx.compose.ui.node).
package y0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutNode

typealias B0_2 = TraversableNode
typealias d0_2 = NodeCoordinator

/** What a traversal of descendants does after visiting a node. */
enum class A0 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

/** A modifier node as compiled callers hold it: attached (isAttached()) and told when its modifier locals change (B0). */
abstract class d_2 : Modifier.Node() {
    @JvmName("isAttachedNow")
    fun isAttached(): Boolean = isAttached

    /** onModifierLocalsUpdated. */
    open fun B0() {}
}

/** The coordinator of a layout node's own content. */
open class v_2(layoutNode: LayoutNode) : NodeCoordinator(layoutNode)

/** The nodes a pointer hit, in order (a). */
class t_2 {
    @JvmField val a = ArrayList<Any?>()
}

/** What a layout node's draw sees: its canvas scope (a, whose density it has) and direction; a() draws the content under it. */
open class I_2(@JvmField val a: n0.f_2, @JvmField val layoutDirection: androidx.compose.ui.unit.LayoutDirection) :
    androidx.compose.ui.unit.Density by a {
    /** drawContent; the stand-in draws nothing. */
    open fun a() {}
}

/** Helpers on delegatable nodes (DelegatableNodeKt). */
object g_2 {
    /** invalidateDraw; the stand-in draws nothing, so no draw is pending. */
    @JvmStatic fun m(node: Any?) {}

    /** requireLayoutNode. */
    @JvmStatic fun v(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /** currentValueOf(local). */
    @JvmStatic fun i(node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? =
        node.currentValueOf(local)

    /** currentValueOf(local), under the name node.NodeLocals' callers use. */
    @JvmStatic fun readLocal(node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = i(node, local)
}
