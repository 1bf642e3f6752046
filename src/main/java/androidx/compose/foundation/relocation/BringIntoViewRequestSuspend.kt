/*
 * Queues a bring-into-view request with the ContentInViewNode behind a responder and suspends the
 * caller until the request's continuation completes, unless the target bounds are null or already
 * fully visible. Bounds are re-read through a lambda, so they follow layout changes while the
 * request waits. The queue stays nested, with each request placed after one whose bounds contain
 * it.
 */
package androidx.compose.foundation.relocation

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Hands a bring-into-view request to the [ContentInViewNode] that responds for [label] and
 * suspends until the request is resumed, unless the requested rectangle is already fully visible.
 */
internal class BringIntoViewRequestSuspend(
    val label: BringIntoViewResponderNode,
    val coordinates: NodeCoordinator,
    val boundsProvider: () -> Rect?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val currentChild = label
        val localRect: () -> Rect? = { currentChild.localRectOf(coordinates, boundsProvider) }
        val contentInViewNode = currentChild.responder as ContentInViewNode

        val requestedRect = localRect.invoke()
        if (requestedRect != null &&
            !contentInViewNode.isMaxVisible(requestedRect, contentInViewNode.viewportSize)
        ) {
            suspendCancellableCoroutine { select ->
                val bringIntoViewSuspendCoroutine = ContentInViewNode.Request(localRect, select)
                val queue = contentInViewNode.bringIntoViewRequests
                val containingRect = localRect.invoke()
                // Bounds are read again inside the suspend block; a null here resumes the caller
                // at once without queuing anything.
                if (containingRect == null) {
                    select.resume(Unit)
                    return@suspendCancellableCoroutine
                }

                // Makes a cancelled caller, including one interrupted below, drop out of the
                // queue.
                select.invokeOnCancellation {
                    queue.requests.remove(bringIntoViewSuspendCoroutine)
                }

                val currentRequests = queue.requests
                run enqueue@{
                    for (i in currentRequests.indices.reversed()) {
                        val otherBounds = currentRequests[i].currentBounds.invoke()
                        if (otherBounds != null) {
                            val intersection = containingRect.intersect(otherBounds)
                            // A new rect (0,0,10,10) inside a queued (0,0,100,100) gives an
                            // intersection equal to the new rect, so it goes right after that
                            // request.
                            if (intersection == containingRect) {
                                currentRequests.add(i + 1, bringIntoViewSuspendCoroutine)
                                return@enqueue
                            }
                            // A queued (50,50,60,60) and a new (0,0,10,10) contain neither one
                            // another, so that request and all later ones are cancelled; if the
                            // queued rect lies inside the new one, the walk continues toward older
                            // requests.
                            if (intersection != otherBounds) {
                                val interruptionException = CancellationException(
                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                )
                                for (j in currentRequests.size - 1 downTo i) {
                                    currentRequests[j].continuation.cancel(interruptionException)
                                }
                            }
                        }
                    }
                    // Reached only when no queued rect contains the new one, which then becomes
                    // the outermost request.
                    currentRequests.add(0, bringIntoViewSuspendCoroutine)
                }
                if (!contentInViewNode.isAnimationRunning) {
                    // Nothing is animating yet, so start working through the queue.
                    contentInViewNode.launchAnimation()
                }
            }
        }
    }
}
