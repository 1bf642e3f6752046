/*
 * Defines the debug event as a tag and message pair, also reachable as Debug.
 */
package analytics

import app.events.AnalyticsEvent

/** Debug-level log message. */
data class DebugLog(
    val tag: String,
    val message: String,
) : AnalyticsEvent()

typealias Debug = DebugLog
