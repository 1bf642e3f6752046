package analytics

import app.events.AnalyticsEvent

/**
 * Analytics event wrapping an AppEventType; QuantumMetric sends it with index 305.
 */
data class App(
    val appEvent: AppEventType,
) : AnalyticsEvent()
