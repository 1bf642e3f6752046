/*
 * Analytics event carrying one AnalyticsEventType, also reachable through the App alias.
 */
package analytics

import app.events.AnalyticsEvent

data class AppEvent(
    val appEvent: AnalyticsEventType,
) : AnalyticsEvent()

typealias App = AppEvent
