// Stands in for Compose foundation's scrolling logic under minified names (androidx.compose.foundation.gestures): the logic that turns
// a scroll delta into an Offset along the orientation (B2_2), the scrollable that holds it (H_2), the scope that scrolls by an Offset (D1_2),
// and the bring-into-view spec (A_2) and requests (D_2) that the content-in-view node scrolls to.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation

/** ScrollingLogic: [j] reverses a delta when the scroll runs reversed, [g] makes it an Offset along the axis, [i] reads it back. */
class B2_2(@JvmField val orientation: Orientation, @JvmField val reverseDirection: Boolean) {
    /** The value of the animation that scrolls by it (UpdatableAnimationState.value). */
    @JvmField var e: Float = 0f

    fun j(delta: Float): Float = if (reverseDirection) -delta else delta

    fun g(delta: Float): Long =
        (if (orientation == Orientation.Horizontal) Offset(delta, 0f) else Offset(0f, delta)).packedValue

    /** reverseIfNeeded of a packed Offset. */
    fun g(offset: Long): Long = if (reverseDirection) (Offset(offset) * -1f).packedValue else offset

    fun i(offset: Long): Float = if (orientation == Orientation.Horizontal) Offset(offset).x else Offset(offset).y
}

/**
 * The scrollable whose logic ([b]) an animated scroll drives; [c]: deltas keep their sign (false negates them).
 * As the content-in-view node it also keeps the bring-into-view requests ([e]), the viewport size ([i]) and whether
 * it follows the focused child ([g]) with that child's bounds ([focusedChildBounds]).
 */
class H_2(@JvmField val b: B2_2, @JvmField val c: Boolean) {
    @JvmField val e = RequestQueue()
    @JvmField var i: IntSize = IntSize.Zero
    @JvmField var g: Boolean = false
    @JvmField var focusedChildBounds: Rect? = null

    /** The focused child's bounds, when it is followed. */
    fun A0(): Rect? = focusedChildBounds

    /** Whether [rect] lies fully inside a viewport of [size] (along the scroll axis). */
    fun B0(rect: Rect, size: IntSize): Boolean = D0(rect, size) == Offset.Zero

    /** The offset that scrolls [rect] into a viewport of [size] along the scroll axis. */
    fun D0(rect: Rect, size: IntSize): Offset =
        if (b.orientation == Orientation.Vertical) Offset(0f, A_2.Default.a(rect.top, rect.height, size.height.toFloat()))
        else Offset(A_2.Default.a(rect.left, rect.width, size.width.toFloat()), 0f)

    /** The bring-into-view requests (BringIntoViewRequestPriorityQueue), newest last. */
    class RequestQueue {
        @JvmField val a = MutableVector<D_2>()
    }

    companion object {
        /** The scroll delta that brings the newest request's bounds (else the followed focused child) into view under [spec]. */
        @JvmStatic
        fun z0(node: H_2, spec: A_2): Float {
            if (node.i == IntSize.Zero) return 0f
            val rect = node.e.a.lastOrNull()?.a?.invoke() ?: (if (node.g) node.A0() else null) ?: return 0f
            return if (node.b.orientation == Orientation.Vertical) spec.a(rect.top, rect.height, node.i.height.toFloat())
            else spec.a(rect.left, rect.width, node.i.width.toFloat())
        }
    }
}

/** BringIntoViewSpec: [a] gives the distance to scroll so that an item at [offset] of [size] shows in a container of [containerSize]. */
fun interface A_2 {
    fun a(offset: Float, size: Float, containerSize: Float): Float

    companion object {
        /** The default spec: nothing when the item is fully shown or spans the container, else the nearer edge. */
        @JvmField val Default = A_2 { offset, size, containerSize ->
            val trailing = offset + size
            when {
                offset >= 0 && trailing <= containerSize -> 0f
                offset < 0 && trailing > containerSize -> 0f
                Math.abs(offset) < Math.abs(trailing - containerSize) -> offset
                else -> trailing - containerSize
            }
        }
    }
}

/** A bring-into-view request: its current bounds ([a]) and the continuation resumed once they are in view ([b]). */
class D_2(@JvmField val a: () -> Rect?, @JvmField val b: Continuation<Unit>)

/** Scrolls by an Offset (packed) and answers the part consumed. */
fun interface D1_2 {
    fun a(offset: Long): Long
}
