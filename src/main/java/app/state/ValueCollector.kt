package app.state

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import touch.awaitPress

/**
 * onPointerEvents handles one press per call; a cancelled gesture gives no up change, so only the
 * down is consumed.
 */
class ValueCollector(
    private val block: (Offset) -> Unit
) {
    // Reports where a press went down and consumes both the press and its release.
    val onPointerEvents: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitPress()
        down.consume()
        block(down.position)
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        up?.consume()
    }
}
