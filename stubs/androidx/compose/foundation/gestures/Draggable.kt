// Stands in for Compose foundation's draggable (DraggableState, Modifier.draggable, minified as q0_2.a); with no pointer input at the stand-in host, a drag moves only through dispatchRawDelta.
package androidx.compose.foundation.gestures

import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

/** Takes drag deltas in pixels. */
fun interface DraggableState {
    fun dispatchRawDelta(delta: Float)
}

object q0_2 {
    /** Modifier.draggable(state, orientation, enabled, interactionSource, startDragImmediately, onDragStopped, reverseDirection); bits of [mask] mark defaults. */
    @JvmStatic
    fun a(modifier: t_2?, state: DraggableState, orientation: Orientation, enabled: Boolean, interactionSource: Any?, startDragImmediately: Boolean,
          onDragStopped: Any?, reverseDirection: Boolean, mask: Int): t_2 =
        modifier.asModifier().then(PropertyModifier("draggable", state))
}
