package app.actions

import androidx.lifecycle.viewModelScope
import app.auth2.LogoutFlow
import app.menu.MenuItem
import app.navigation.NavigationAction
import app.navigation.NavigationCallback
import app.tallatro.nav.AppEndpoint
import app.tallatro.state.LoadOrderHistory
import app.viewmodel.AccountManagementViewModel
import com.velrevex.tallatro.TallatroApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The account page's settings menu click (kind 6), as the pending FunctionRouter's kind 6 does it with the same four captures:
 * the orders entry starts the order history's and the lens orders' loads and opens the orders; receipts, my account,
 * notifications, the privacy policy and the patient's terms open their pages through [navigate]. Log out, for which the first
 * commit gives no handler here, is the main menu's (MainMenuActions 13 through AppNavigator.logout): the session store's
 * [LogoutFlow], then sign-in. FunctionRouter's ordinals 10 and 13 run [trackingAction] and [detailsAction]; no entry of the menu
 * is told to be either, so nothing here runs them.
 */
class AccountActionLambda(
    private val viewModel: AccountManagementViewModel,
    private val navigate: NavigationCallback?,
    private val trackingAction: NavigationAction?,
    private val detailsAction: NavigationAction?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (p1 as MenuItem) {
            MenuItem.Orders -> {
                viewModel.onEvent(LoadOrderHistory)
                navigate?.invoke(AppEndpoint.MyOrdersMarketPlace)
            }
            MenuItem.Receipts -> navigate?.invoke(AppEndpoint.MyReceipts)
            MenuItem.MyAccount -> navigate?.invoke(AppEndpoint.MyAccount)
            MenuItem.Notifications -> navigate?.invoke(AppEndpoint.Notifications)
            MenuItem.PrivacyPolicy -> navigate?.invoke(AppEndpoint.PrivacyPolicy)
            MenuItem.PatientTerms -> navigate?.invoke(AppEndpoint.PatientTerms)
            MenuItem.LogOut -> {
                val sessionStore = viewModel.getApplication<TallatroApplication>().sessionStore
                sessionStore.scope.launch {
                    LogoutFlow(sessionStore, false).run()
                    withContext(Dispatchers.Main) { navigate?.invoke(AppEndpoint.Login) }
                }
            }
        }
        return Unit
    }
}
