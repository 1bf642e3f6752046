package analytics

import app.events.AnalyticsEvent

/**
 * Receives analytics events and error reports. Callers log and track through the same path:
 * every form hands the event to [send].
 */
interface AnalyticsLogger {
    fun send(ae: AnalyticsEvent)

    fun report(error: ErrorLog)

    fun log(event: AnalyticsEvent) = send(event)

    fun track(ae: AnalyticsEvent) = send(ae)

    fun logEvent(ae: AnalyticsEvent) = send(ae)

    fun trackEvent(ae: AnalyticsEvent) = send(ae)

    /** A screen's event given as event name, action and label; logged as a DebugLog of [screen]. */
    fun logMlvEvent(event: String, action: String, label: String, screen: String) =
        send(DebugLog(screen, "$event: $action -> $label"))
}

typealias AnalyticsTracker = AnalyticsLogger
