package screens

import android.os.Bundle
import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity

/**
 * The market place's order handlers, by [kind]: the outcome of an order request (0, is_success: on success the account page
 * opens again), an order picked (1: its details) and an order's status (2: its tracking). An order comes as its id, which the
 * page opened gets under ORDER_ID.
 */
class MarketPlaceSelection(
    private val activity: MarketPlaceActivity,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> if (p0 as Boolean) AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.MyAccountMarketPlace)
            1 -> openOrder(AppEndpoint.OrderDetails, p0 as String)
            else -> openOrder(AppEndpoint.OrderTrackingDetails, p0 as String)
        }
        return Unit
    }

    private fun openOrder(endpoint: AppEndpoint, orderId: String) {
        val args = Bundle()
        args.putString(RouteArgKeys.ORDER_ID.key, orderId)
        AppNavigator.navigateTo(activity.moNavi, activity, endpoint, args)
    }
}
