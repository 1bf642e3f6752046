package app.coroutines

import analytics.AnalyticsLogger
import analytics.ErrorLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Reports an uncaught coroutine failure to [logger] as an ErrorLog tagged with the scope's
 * CoroutineName, instead of letting it crash the app.
 */
class LoggingExceptionHandler(
    val logger: AnalyticsLogger,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val tag = context[CoroutineName]?.name ?: "LoggingExceptionHandler"
        logger.log(ErrorLog(tag, "Uncaught coroutine exception -> ${exception.message}", exception))
    }
}
