package touch

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/** Waits for the first pointer down of a gesture: Compose's awaitFirstDown under the name the press collectors use. */
suspend fun AwaitPointerEventScope.awaitPress(): PointerInputChange = awaitFirstDown()
