// Stands in for a thread factory under its minified name R3.b_2: threads named in turn, daemon or not as asked.
package R3

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class b_2(private val daemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "pool-thread-" + count.incrementAndGet()).also { it.isDaemon = daemon }
}
