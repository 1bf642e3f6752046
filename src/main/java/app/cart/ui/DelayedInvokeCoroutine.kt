package app.cart.ui

import kotlinx.coroutines.delay

/**
 * If the calling coroutine is cancelled during the delay, the action never runs.
 */
class DelayedInvokeCoroutine(
    private val action: () -> Unit
) {
    // Waits four seconds, then runs the action.
    suspend fun run() {
        delay(4000L)
        action.invoke()
    }
}
