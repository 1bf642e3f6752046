// Stands in for Compose foundation's drag-gesture internals under the names compiled callers use: the drag node's queue of
// drag deltas (P0_2), the delta gathered so far (E0_2), the scrolling logic along one axis (K1_2) and the zero test (D0_2).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import kotlin.math.abs

/** The drag node: drag deltas not yet taken ([f]) and the last one taken ([lastTaken]). */
class P0_2 {
    @JvmField val f: ArrayDeque<Float> = ArrayDeque()
    @JvmField var lastTaken: Float? = null

    /** Marks [event] as taken. */
    fun n(event: Float) {
        lastTaken = event
    }

    companion object {
        /** The next delta of [queue], or null when none waits. */
        @JvmStatic
        fun m(queue: ArrayDeque<Float>): Float? = queue.removeFirstOrNull()
    }
}

/** The drag delta gathered so far ([a]); [a] with an event gives it with that event's delta added. */
class E0_2(@JvmField val a: Float) {
    fun a(event: Float): E0_2 = E0_2(a + event)
}

/** ScrollingLogic along [d]: [g] makes a delta an Offset along the axis (reversed when [reverseDirection]), [i] reads it back. */
class K1_2(@JvmField val d: Orientation, @JvmField val reverseDirection: Boolean = false) {
    fun g(delta: Float): Long {
        val signed = if (reverseDirection) -delta else delta
        return (if (d == Orientation.Horizontal) Offset(signed, 0f) else Offset(0f, signed)).packedValue
    }

    fun i(offset: Long): Float {
        val value = if (d == Orientation.Horizontal) Offset(offset).x else Offset(offset).y
        return if (reverseDirection) -value else value
    }
}

/** Whether a pixel amount is zero up to float rounding. */
object D0_2 {
    @JvmStatic
    fun a(value: Float): Boolean = abs(value) < 0.01f
}
