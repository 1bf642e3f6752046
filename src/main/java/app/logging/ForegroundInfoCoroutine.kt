package app.logging

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the worker's foreground info and completes the held future with it.
 */
internal fun foregroundInfoCoroutine(
    futureHolder: FutureHolder,
    worker: CoroutineWorker,
): suspend CoroutineScope.() -> Unit = {
    val foregroundInfo = worker.getForegroundInfo()
    futureHolder.future.set(foregroundInfo)
}
