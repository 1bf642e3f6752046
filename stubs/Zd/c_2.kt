// Stands in for OkHttp's TaskQueue (okhttp3.internal.concurrent.TaskQueue) under its minified name c_2: a queue of OkHttp's own task runner.
package Zd

class c_2(val name: String) {
    private val queue = okhttp3.internal.concurrent.TaskRunner.INSTANCE.newQueue()

    fun shutdown() = queue.shutdown()

    companion object {
        /** Runs [block] on [queue] after [delayNanos] (TaskQueue.execute with its defaults: cancelable, so dropped once shut down). */
        @JvmStatic
        fun b(queue: c_2, name: String, delayNanos: Long, block: () -> Any?, mask: Int) =
            queue.queue.execute(name, delayNanos) { block() }
    }
}
