/*
 * Creates threads named "WM.task-N" or "androidx.work-N". N counts up from 1 for each factory
 * through an atomic counter, so concurrent calls get distinct numbers.
 */
package app.logging

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class WorkerThreadFactory(
    val useTaskPrefix: Boolean,
) : ThreadFactory {
    val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val sb = StringBuilder()
        sb.append(if (useTaskPrefix) "WM.task-" else "androidx.work-")
        sb.append(threadCount.incrementAndGet())
        return Thread(runnable, sb.toString())
    }
}
