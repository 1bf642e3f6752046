/*
 * Picks the first screen after start-up from two stored flags: first whether the intro was viewed,
 * then whether consent was given.
 */
package app.cart

import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.model.User

class IntroRouteCoroutine(
    private val activity: BaseActivity,
    private val userData: Pair<String?, User?>
) {
    suspend operator fun invoke() {
        // The user's guest flag is passed on; when there is no user, null is passed instead.
        val viewed = activity.appApi.introViewed(userData.second?.isGuest)
        // Nothing stored (null) counts as not viewed.
        if (viewed != true) {
            AppNavigator.navigateTo(
                activity.moNavi,
                activity,
                AppEndpoint.Intro
            )
        } else {
            //check if guest consent
            activity.storeRepository.getConsent().let { result ->
                if (result == true) {
                    // Only a consent value of exactly true reaches the dashboard. False or null
                    // goes to GuestConsent.
                    AppNavigator.navigateTo(
                        activity.moNavi,
                        activity,
                        AppEndpoint.Dashboard
                    )
                } else {
                    AppNavigator.navigateTo(
                        activity.moNavi,
                        activity,
                        AppEndpoint.GuestConsent
                    )
                }
            }

        }
    }
}
