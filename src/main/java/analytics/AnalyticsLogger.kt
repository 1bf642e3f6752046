package analytics

import app.events.AnalyticsEvent

/**
 * Receives analytics events and error reports. Callers log and track through the same path:
 * every form hands the event to [send].
 */
interface AnalyticsLogger {
    fun send(ae: AnalyticsEvent)

    fun report(error: ErrorLog)

    fun log(ae: AnalyticsEvent) = send(ae)

    fun track(ae: AnalyticsEvent) = send(ae)

    fun logEvent(ae: AnalyticsEvent) = send(ae)

    fun trackEvent(ae: AnalyticsEvent) = send(ae)
}

typealias AnalyticsTracker = AnalyticsLogger
