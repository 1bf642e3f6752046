/*
 * Analytics event for one ScreenType, aliased UIView; the Firebase sink logs it as screen_view.
 */
package analytics

import app.events.AnalyticsEvent

data class UiViewEvent(
    val ui: ScreenType,
) : AnalyticsEvent()

typealias UIView = UiViewEvent
