package analytics

import app.events.AnalyticsEvent

/**
 * Action taken on a screen; QuantumMetric sends it with index 302.
 */
data class UIAction(
    val UI: ScreenType,
    val UIAction: ActionType,
) : AnalyticsEvent()
