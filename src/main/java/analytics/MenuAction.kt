/*
 * Analytics event carrying one SideMenuItem, also reachable as MenuAction.
 */
package analytics

import app.events.AnalyticsEvent

data class MenuActionEvent(
    val menuAction: SideMenuItem,
) : AnalyticsEvent()

typealias MenuAction = MenuActionEvent
