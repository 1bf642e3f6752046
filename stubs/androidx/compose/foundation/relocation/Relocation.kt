// Stand-in for Compose foundation's bring-into-view API (androidx.compose.foundation.relocation): requesters ask the
// responders above them to scroll a rectangle into view. The stand-in lays nothing out, so every rectangle is
// already where it can be seen and a request completes at once.
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.asModifier

/** BringIntoViewRequester under the name Java callers use. */
interface a_2

interface BringIntoViewRequester : a_2 {
    suspend fun bringIntoView(rect: Rect? = null)
}

fun androidx.compose.ui.Modifier.bringIntoViewRequester(bringIntoViewRequester: BringIntoViewRequester): androidx.compose.ui.Modifier =
    then(androidx.compose.ui.PropertyModifier("bringIntoViewRequester", bringIntoViewRequester))

/** bringIntoViewRequester(modifier, requester) under the name compiled callers use. */
object d_2 {
    @JvmStatic fun a(modifier: androidx.compose.ui.t_2?, requester: a_2): androidx.compose.ui.Modifier =
        modifier.asModifier().bringIntoViewRequester(requester as BringIntoViewRequester)
}

/** Scrolls a child's rectangle into view. */
interface BringIntoViewResponder {
    fun calculateRectForParent(localRect: Rect): Rect = localRect
    suspend fun bringChildIntoView(localRect: () -> Rect?)
}

/** Asks the responders above this node to bring [bounds] into view; with no layout above it there is nothing to scroll. */
suspend fun DelegatableNode.bringIntoView(bounds: (() -> Rect?)? = null) {
    (this as? BringIntoViewResponderNode)?.bringIntoView(bounds ?: { null })
}

/** The node of a responder: hands requests from below to its responder. */
open class BringIntoViewResponderNode(var responder: BringIntoViewResponder) : androidx.compose.ui.Modifier.Node() {
    /** The rectangle [boundsProvider] gives, in this node's coordinates (the stand-in's coordinates all share one origin). */
    fun localRectOf(coordinates: NodeCoordinator, boundsProvider: () -> Rect?): Rect? = boundsProvider()

    suspend fun bringIntoView(boundsProvider: () -> Rect?) {
        responder.bringChildIntoView(boundsProvider)
    }
}
