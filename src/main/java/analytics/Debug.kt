package analytics

import app.events.AnalyticsEvent

/** Debug-level log message. */
data class Debug(
    val tag: String,
    val message: String,
) : AnalyticsEvent()
