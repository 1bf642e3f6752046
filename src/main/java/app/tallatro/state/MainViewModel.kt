/*
 * Holds the order history, returns and warranty flow state. The screens read one screen state flow
 * and one navigation flow. onEvent turns each OrderEvent into background load jobs, a screenState
 * update, or a destination written to the navigation flow, which ClearNavigation empties again.
 * The signed-in user's token, ids and full name are read once from the auth repository when the
 * model is built.
 */
package app.tallatro.state

import android.app.Application
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsLogger
import app.auth.AccountManagementApiImpl
import app.auth.EcpApiImpl
import app.auth2.AuthRepository
import app.auth2.TallatroBundle
import app.auth2.RouteArgKeys
import app.dispatchers.ApiDispatcher
import app.orders.OrderEvent as Action
import app.state.OrderEvent
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.model.api.StoreCartApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
    application: Application,
    private val navigator: ApiDispatcher,
    val dataSource: AccountManagementApiImpl,
    tallatroAuth: AuthRepository,
    val userSession: EcpApiImpl,
    analytics: AnalyticsLogger,
    storeCartApi: StoreCartApi,
) : BaseViewModel<AddressSaveJob>(application, AddressSaveJob()) {

    /**
     * Starts in a loading state with empty lists and no selected order; the load jobs launched
     * from onEvent are given this view model to work with.
     */
    val screenState = MutableStateFlow(
        AccountManagementState(
            orderList = listOf(),
            selectedOrder = null,
            returnsList = listOf(),
            tallatroOrdersList = listOf(),
            tallatroOrdersImagesList = mapOf(),
            isLoading = true,
            isError = false,
        )
    )
    val screenStateFlow = screenState.asStateFlow()
    /** [screenStateFlow] under the name the returns QR screen reads. */
    val state get() = screenStateFlow

    /** [screenStateFlow] as the account management screens read it. */
    val uiState get() = screenStateFlow

    /**
     * Init blocks run in declaration order, so this call runs after screenState is built but
     * before _navigationState exists.
     */
    init {
        storeCartApi.getCurrentCartAmount()
    }

    /**
     * Holds at most one pending destination; a second sendNavigation before the first is handled
     * replaces it.
     */
    private val _navigationState: MutableStateFlow<DestinationWithBundle?> =
        MutableStateFlow(null)
    val navigationStateFlow = _navigationState.asStateFlow()

    /**
     * Read only at construction, so it stays null if there is no current user or patient then, and
     * later sign-ins are not reflected.
     */
    val userIdToken: String? =
        tallatroAuth.currentUser?.patient?.userIDToken

    val tallatroId: String? = tallatroAuth.currentUser?.tallatroId

    val tallatroEcpId: String? = tallatroAuth.currentUser?.tallatroEcpId

    /**
     * Capitalises the first letter of each present name, drops missing parts and joins with a
     * space: "ann" and "lee" give "Ann Lee", "ann" and null give "Ann", both null give "".
     */
    val fullName = listOf(
        tallatroAuth.currentUser?.patient?.firstName?.replaceFirstChar { it.uppercase() },
        tallatroAuth.currentUser?.patient?.lastName?.replaceFirstChar { it.uppercase() },
    ).filterNotNull().joinToString(" ")

    /*
     * Use this method when sending in a DestinationWithBundle
     */
    private fun sendNavigation(route: AppEndpoint, bundle: TallatroBundle?) {
        _navigationState.update { DestinationWithBundle(route, bundle) }
    }

    fun onEvent(event: OrderEvent) {
        when (event) {
            LoadOrderHistory -> {
                // The two jobs run at the same time on the IO dispatcher, with no set order
                // between them.
                viewModelScope.launch(Dispatchers.IO) { LoadOrderHistoryJob(this@MainViewModel)() }
                // The lens orders load beside it, as the compiled orders entry (FunctionRouter 6) starts both.
                viewModelScope.launch(Dispatchers.IO) { LoadTallatroOrdersJob(this@MainViewModel)() }
            }
            is OnOrderClick -> {
                // The selected order is stored before navigating, so the details screen finds it
                // already in screenState when the destination arrives.
                screenState.update { it.copy(selectedOrder = event.order) }
                sendNavigation(AppEndpoint.OrderDetails, null)

            }

            // Resetting to null lets the next destination register as a change, since a StateFlow
            // skips values equal to its current one.
            ClearNavigation -> {
                _navigationState.update { null }

            }

            is OnActionClick -> {
                when (event.action) {
                    Action.TRACK -> {
                        sendNavigation(AppEndpoint.OrderTrackingDetails, null)
                    }
                    // REFILL and SUBMIT_OTO do nothing here.
                    Action.REFILL -> {}
                    Action.SUBMIT_OTO -> {}
                    Action.APPROVE -> {
                        // If no order is selected, an empty bundle is still sent and Returns gets
                        // no "returnOrder" entry.
                        val bundle = TallatroBundle().apply {
                            screenState.value.selectedOrder?.let {
                                this.bundle.putParcelable("returnOrder", it)
                            }
                        }
                        sendNavigation(AppEndpoint.Returns, bundle)
                    }

                    Action.FILE_WARRANTY -> sendNavigation(AppEndpoint.OrderWarranty, null)

                    Action.TACTUS -> {
                        sendNavigation(AppEndpoint.ReturnsQR, null)
                        screenStateFlow.value.selectedOrder
                    }
                }
            }
            NavigateToProductList -> sendNavigation(AppEndpoint.ProductList, null)
        }
    }
}
