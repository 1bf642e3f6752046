package app.actions

import app.navigation.NavigationAction
import app.navigation.NavigationCallback
import app.tallatro.nav.AppEndpoint
import app.viewmodel.AccountManagementViewModel

/**
 * The account page's selection (kind 6): the selected order's details go through [detailsAction] and its tracking through
 * [trackingAction], each with the order's number (nothing happens while no order is selected); any other page is opened
 * through [navigate].
 */
class AccountActionLambda(
    private val viewModel: AccountManagementViewModel,
    private val navigate: NavigationCallback?,
    private val trackingAction: NavigationAction?,
    private val detailsAction: NavigationAction?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val endpoint = p1 as AppEndpoint
        val order = viewModel.screenStateFlow.value.selectedOrder
        return when (endpoint) {
            AppEndpoint.OrderDetails -> if (order != null) detailsAction?.invoke(order.orderNumber) else Unit
            AppEndpoint.OrderTrackingDetails -> if (order != null) trackingAction?.invoke(order.orderNumber) else Unit
            else -> navigate?.invoke(endpoint)
        }
    }
}
