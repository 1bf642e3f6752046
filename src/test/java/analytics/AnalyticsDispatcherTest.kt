/*
 * Checks that AnalyticsDispatcher gives each event and each error to every logger in its list.
 * Both Recorders share one latch of 4, which is two messages times two loggers. The test waits on
 * that latch instead of checking at once, so it also passes if delivery runs on other threads.
 */
package analytics

import app.config.AnalyticsConfig
import app.events.AnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class AnalyticsDispatcherTest {
    private class Recorder(val latch: CountDownLatch) : AnalyticsLogger {
        val events = mutableListOf<AnalyticsEvent>()

        override fun send(ae: AnalyticsEvent) {
            // The lock keeps additions safe when send is called from several threads.
            synchronized(events) { events.add(ae) }
            latch.countDown()
        }

        /**
         * Errors go through send, so they are stored in the same list and also count down the
         * latch.
         */
        override fun report(error: ErrorLog) = send(error)
    }

    @Test
    fun eachEventAndErrorReachesEveryLogger() {
        val latch = CountDownLatch(4)
        val first = Recorder(latch)
        val second = Recorder(latch)
        val dispatcher = AnalyticsDispatcher(arrayListOf<AnalyticsLogger>(first, second), AnalyticsConfig())

        val debug = DebugLog("Tag", "hello")
        val error = ErrorLog("Tag", "failed", null)
        dispatcher.send(debug)
        dispatcher.report(error)

        assertTrue(latch.await(5, TimeUnit.SECONDS))
        // Comparing sets makes the check ignore delivery order.
        assertEquals(setOf(debug, error), first.events.toSet())
        assertEquals(setOf(debug, error), second.events.toSet())
    }
}
