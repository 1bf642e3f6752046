package app.logging

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the worker and completes its future with the result, or with the failure.
 */
internal fun workerDoWorkCoroutine(worker: CoroutineWorker): suspend CoroutineScope.() -> Unit = {
    try {
        // Catching Throwable also catches CancellationException, so a cancelled run still
        // completes the future, exceptionally.
        val result = worker.doWork()
        worker.future.set(result)
    } catch (e: Throwable) {
        worker.future.setException(e)
    }
}
