package analytics

import app.events.AnalyticsEvent

/** Error-level log message with an optional throwable. */
data class Error(
    val tag: String,
    val message: String,
    val throwable: Throwable?,
) : AnalyticsEvent()
