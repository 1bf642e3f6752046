package featureui

import analytics.ActionType
import analytics.UiActionEvent
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.TallatroApplication

/**
 * The click of a navigation link row: with both a destination that logs a screen and an action
 * given, logs that action under the screen, then navigates.
 */
class NavigateActions(
    private val navigateToDestination: rd.a_2<*>,
    private val destination: AppEndpoint?,
    private val action: ActionType?,
    private val kind: Int,
) : rd.a_2<Unit> {
    override fun invoke() {
        val screen = destination?.screenType
        if (screen != null && action != null) {
            TallatroApplication.currentApplication()?.analytics?.logEvent(UiActionEvent(screen, action))
        }
        navigateToDestination()
    }
}
