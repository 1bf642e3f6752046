// Stand-in for Compose foundation gestures (androidx.compose.foundation.gestures): orientation, and the helpers that
// pointerInput blocks call. No pointer events arrive at the stand-in host.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp

enum class Orientation { Vertical, Horizontal }

/** Waits for the pointer to go up (its change) or for the gesture to be cancelled (null). */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass = PointerEventPass.Main): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.all { it.changedToUp() }) return event.changes[0]
        if (event.changes.any { it.isConsumed }) return null
    }
}

suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        val down = event.changes.firstOrNull { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed) }
        if (down != null) return down
    }
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend (Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) = awaitPointerEventScope {
    while (true) {
        val down = awaitFirstDown()
        onPress(down.position)
        val up = waitForUpOrCancellation()
        if (up != null) onTap?.invoke(up.position)
    }
}

/** Whether a delta is zero. */
fun isZero(delta: Float): Boolean = delta == 0f


typealias Q0 = Orientation

/** Scrolls by pixels (its class is a1_2, the name Java callers use). */
typealias ScrollScope = a1_2

/** How a fling continues a scroll (its class is w0_2, the name Java callers use). */
typealias FlingBehavior = w0_2

interface w0_2 {
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}

/**
 * The node of a scrollable container that brings children into view: it queues the requests, and its "animation"
 * (the stand-in has no frames) completes them in order.
 */
open class ContentInViewNode : androidx.compose.ui.Modifier.Node(), androidx.compose.foundation.relocation.BringIntoViewResponder {
    class Request(val currentBounds: () -> androidx.compose.ui.geometry.Rect?, val continuation: kotlinx.coroutines.CancellableContinuation<Unit>)

    class RequestQueue {
        val requests: MutableList<Request> = ArrayList()
    }

    val bringIntoViewRequests = RequestQueue()
    var viewportSize: androidx.compose.ui.unit.IntSize = androidx.compose.ui.unit.IntSize.Zero
    var isAnimationRunning: Boolean = false
        private set

    fun isMaxVisible(rect: androidx.compose.ui.geometry.Rect, size: androidx.compose.ui.unit.IntSize): Boolean =
        rect.left >= 0f && rect.top >= 0f && rect.right <= size.width && rect.bottom <= size.height

    /** Works through the queue: each request's rectangle is now in view, so its caller resumes. */
    fun launchAnimation() {
        isAnimationRunning = true
        while (bringIntoViewRequests.requests.isNotEmpty()) {
            val request = bringIntoViewRequests.requests.removeAt(0)
            if (request.continuation.isActive) request.continuation.resumeWith(Result.success(Unit))
        }
        isAnimationRunning = false
    }

    override suspend fun bringChildIntoView(localRect: () -> androidx.compose.ui.geometry.Rect?) {}
}

/** The node of a scrollable container, found by traversal. */
open class ScrollableContainerNode(var enabled: Boolean) : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.TraversableNode {
    override val traverseKey: Any get() = TraverseKey
    companion object TraverseKey
}

/** Scrolls during a nested scroll. */
interface NestedScrollScope {
    fun scrollBy(offset: androidx.compose.ui.geometry.Offset, source: Int): androidx.compose.ui.geometry.Offset
}
