// Stand-in for Compose UI's layout nodes (androidx.compose.ui.node): what compiled-style layouts create and update.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickHandler
import androidx.compose.ui.layout.MeasurePolicy

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy?
    var modifier: Modifier
    var compositionLocalMap: CompositionLocalMap?
    var compositeKeyHash: Int

    companion object {
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        /** Keeps the policy; a recorded node now open as a plain "Layout" takes its kind (Column, Row, Box). */
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = {
            measurePolicy = it
            UiTree.current.let { node -> if (node.kind == "Layout") node.kind = it.kind }
        }
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = { compositionLocalMap = it }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { compositeKeyHash = it }
        /** Keeps the modifier; a clickable one puts its onClick on the recorded node now open. */
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = {
            modifier = it
            it.clickHandler()?.let { onClick -> UiTree.current.onClick = onClick }
        }
    }
}

/** A layout node: its measure policy, modifier and locals as the updaters set them. */
class LayoutNode : ComposeUiNode {
    override var measurePolicy: MeasurePolicy? = null
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap? = null
    override var compositeKeyHash: Int = 0
    /** The node's chain of modifier nodes. */
    @JvmField val D: NodeChain = NodeChain(this)
    /** invalidateDraw (compiled name H): the stand-in draws nothing, so nothing is pending. */
    fun H() {}
    /** The chain of modifier nodes under the name source callers use. */
    val nodes: NodeChain get() = D
    /** The layout node this one is a child of. */
    var parent: LayoutNode? = null
}
