/*
 * Checks that LoggingAnalytics, built from a mode's ordinal, sends only error entries to logcat
 * under the entry's own tag, and writes nothing when the ordinal is outside the mode enum. Each
 * test clears ShadowLog first so that entries Robolectric captured earlier cannot be counted.
 */
package analytics

import android.app.Application
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggingAnalyticsTest {
    @Test
    fun logcatModeWritesErrorsAndDropsDebugLogs() {
        ShadowLog.clear()
        val failure = IllegalStateException("boom")
        // The mode is passed as an Int ordinal, so a value outside the enum can reach the
        // constructor, as the second test does with 7.
        val logger: AnalyticsLogger = LoggingAnalytics(LoggingAnalytics.Mode.LOGCAT.ordinal)

        logger.log(DebugLog("Checkout", "step one"))
        logger.track(ErrorLog("Checkout", "payment failed", failure))

        val logs = ShadowLog.getLogsForTag("Checkout")
        // One entry under the tag means the debug line was dropped while the error kept its level,
        // message and throwable.
        assertEquals(1, logs.size)
        assertEquals(Log.ERROR, logs[0].type)
        assertEquals("payment failed", logs[0].msg)
        assertEquals(failure, logs[0].throwable)
    }

    @Test
    fun modeOutsideTheEnumLogsNothing() {
        ShadowLog.clear()
        LoggingAnalytics(7).report(ErrorLog("Checkout", "payment failed", null))
        assertTrue(ShadowLog.getLogsForTag("Checkout").isEmpty())
    }
}
