// Stands in for Compose foundation's scrolling logic under minified names (androidx.compose.foundation.gestures): the logic that turns
// a scroll delta into an Offset along the orientation (B2_2), the scrollable that holds it (H_2), and the scope that scrolls by an Offset (D1_2).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset

/** ScrollingLogic: [j] reverses a delta when the scroll runs reversed, [g] makes it an Offset along the axis, [i] reads it back. */
class B2_2(@JvmField val orientation: Orientation, @JvmField val reverseDirection: Boolean) {
    fun j(delta: Float): Float = if (reverseDirection) -delta else delta

    fun g(delta: Float): Long =
        (if (orientation == Orientation.Horizontal) Offset(delta, 0f) else Offset(0f, delta)).packedValue

    fun i(offset: Long): Float = if (orientation == Orientation.Horizontal) Offset(offset).x else Offset(offset).y
}

/** The scrollable whose logic ([b]) an animated scroll drives; [c]: deltas keep their sign (false negates them). */
class H_2(@JvmField val b: B2_2, @JvmField val c: Boolean)

/** Scrolls by an Offset (packed) and answers the part consumed. */
fun interface D1_2 {
    fun a(offset: Long): Long
}
