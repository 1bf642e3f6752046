package app.dispatch2

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs a submitted action through [DelayedAction] in [scope]; while one is waiting or running,
 * [busy] is set and further submissions are dropped.
 */
class Debouncer(private val scope: CoroutineScope) {
    val busy = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    fun submit(action: Any?) {
        if (busy.compareAndSet(false, true)) {
            scope.launch { DelayedAction(action as () -> Any?, this@Debouncer).run() }
        }
    }
}
