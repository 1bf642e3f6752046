/*
 * Forwards each event or error to every logger in the list by launching a coroutine on a scope
 * built once in the initializer from Dispatchers.IO, a SupervisorJob and an exception handler made
 * with this dispatcher. The supervisor job keeps one failed launch from cancelling the scope, so
 * later sends still run.
 */
package analytics

import app.auth2.classNameOf
import app.config.AnalyticsConfig
import app.coroutines.LoggingExceptionHandler
import app.events.AnalyticsEvent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Forwards events and errors to [loggers] on a background coroutine scope. */
class AnalyticsDispatcher(
    val loggers: ArrayList<AnalyticsLogger>,
    config: AnalyticsConfig,
) : AnalyticsLogger {
    val scope: CoroutineScope

    init {
        val exceptionHandler = LoggingExceptionHandler(this)
        val context = CoroutineName(classNameOf(this)) + SupervisorJob()
        scope = CoroutineScope(context + Dispatchers.IO + exceptionHandler)
    }

    /**
     * Returns at once; within one launch the loggers run in list order, so a throwing logger skips
     * those after it, and separate launches may finish in any order.
     */
    override fun send(ae: AnalyticsEvent) {
        scope.launch {
            loggers.forEach { it.send(ae) }
        }
    }

    override fun report(error: Error) {
        scope.launch {
            loggers.forEach { it.report(error) }
        }
    }
}
