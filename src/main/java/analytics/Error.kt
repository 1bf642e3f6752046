package analytics

import app.events.AnalyticsEvent

/** Error-level log message with an optional throwable. */
open class ErrorLog(
    val tag: String,
    val message: String,
    val throwable: Throwable?,
) : AnalyticsEvent()

typealias Error = ErrorLog

typealias AnalyticEvent = ErrorLog
