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
