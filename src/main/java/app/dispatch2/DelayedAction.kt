package app.dispatch2

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * Runs [action] after a short delay, then clears the host's busy flag.
 */
class DelayedAction(
    private val action: () -> Any?,
    private val host: Debouncer,
) {
    suspend fun run() {
        // Waits 250 ms before running the action.
        delay(250.toDuration(DurationUnit.MILLISECONDS))
        action.invoke()
        // Cleared only after action returns normally.
        host.busy.set(false)
    }
}
