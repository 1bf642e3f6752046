/*
 * Analytics event pairing a ScreenType with an ActionType, also reachable as UIAction.
 */
package analytics

import app.events.AnalyticsEvent

data class UiActionEvent(
    val ui: ScreenType,
    val uiAction: ActionType,
) : AnalyticsEvent()

typealias UIAction = UiActionEvent
