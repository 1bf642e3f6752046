// Stands in for OkHttp's TaskQueue (okhttp3.internal.concurrent.TaskQueue) under its minified name c_2.
package Zd

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class c_2(val name: String) {
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, name).apply { isDaemon = true }
    }

    fun shutdown() {
        executor.shutdown()
    }

    companion object {
        /** Runs [block] on [queue] after [delayNanos] (TaskQueue.execute with its defaults). */
        @JvmStatic
        fun b(queue: c_2, name: String, delayNanos: Long, block: () -> Any?, mask: Int) {
            if (queue.executor.isShutdown) return
            queue.executor.schedule({ block() }, delayNanos, TimeUnit.NANOSECONDS)
        }
    }
}
