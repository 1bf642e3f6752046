/*
 * Sends the main activity to a dashboard, choosing Dashboard2 when the redesign feature is
 * enabled. Guests who have not given consent are routed to GuestConsent instead.
 */
package app.cart

import androidx.compose.runtime.MutableState
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.ui.activity.TallatroMainActivity

/***************************************
 * TALLATRO COROUTINES
 **************************************/

class MainRouteCoroutine(
    private val activity: TallatroMainActivity,
    private val userState: MutableState<ApiReply<User>>
) {
    suspend operator fun invoke() {
        val route = if (activity.features.isEnabled(Feature.Tallatro2RedesignAndMarketplace))
            AppEndpoint.Dashboard2
        else
            AppEndpoint.Dashboard

        //user Existing
        userState.value.toData()?.let { u ->
            //registered user send to route
            if (u.isGuest != true) {
                // Registered users skip the consent check. return@invoke exits before the guest
                // branch below can run.
                AppNavigator.navigateTo(activity.moNavi, activity, route)
                return@invoke
            }
        }
        //Guest User
        activity.storeRepository.getConsent().let { ok ->
            if (ok == true)
                // This is reached when the reply holds no user or the user is a guest; a null
                // isGuest counts as registered above. Only a stored consent of true reaches the
                // chosen dashboard.
                AppNavigator.navigateTo(activity.moNavi, activity, route)
            else
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.GuestConsent)

        }

    }
}
