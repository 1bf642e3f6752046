// Stands in for Compose foundation's snap fling internals (snapping): the fling handler of a snap layout, the callback told of
// the remaining offset, the continuation of a suspended fling, the animation that scrolls to the snap offset, and its result.
package snapping

import androidx.compose.foundation.gestures.a1_2

/** SnapFlingBehavior's fling: [distance] to the snap position at [velocity]. */
interface FlingHandler {
    fun fling(scope: a1_2, distance: Float?, velocity: Float?, offsetListener: OffsetListener, continuation: FlingContinuation): Any?
}

/** Told of the offset still to scroll. */
fun interface OffsetListener {
    fun onRemaining(offset: Float)
}

/** The continuation of a suspended fling. */
interface FlingContinuation

/** What a snap animation ends with: the offset left (a) and the velocity left (b). */
class AddressRow(@JvmField val a: Float, @JvmField val b: Float)

object SnapAnimations {
    /**
     * animateWithTarget: scrolls [scope] by [target]; with no frames in the stand-in this happens in one step, so the
     * listener is told nothing remains and the velocity is spent.
     */
    @JvmStatic
    fun animate(scope: a1_2, target: Float, cancelOffset: Float, state: animation.AnimationState, decay: animation.AppEventType,
                offsetListener: OffsetListener, continuation: FlingContinuation): Any {
        val consumed = scope.scrollBy(target)
        offsetListener.onRemaining(0f)
        return AddressRow(target - consumed, 0f)
    }
}
