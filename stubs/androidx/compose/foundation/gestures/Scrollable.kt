// Stands in for Compose foundation's scrollable (ScrollableState, and Modifier.scrollable minified as p1_2.b; rememberScrollableState
// is h_2.p); with no pointer input at the stand-in host, a scroll moves only through dispatchRawDelta.
package androidx.compose.foundation.gestures

import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

/** Takes scroll deltas in pixels. */
interface ScrollableState {
    /** Hands [delta] to the state; returns the part of it that was consumed. */
    fun dispatchRawDelta(delta: Float): Float
}

object p1_2 {
    /** Modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource). */
    @JvmStatic
    fun b(modifier: t_2?, state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean,
          interactionSource: Any?): t_2 =
        modifier.asModifier().then(PropertyModifier("scrollable", state))
}
