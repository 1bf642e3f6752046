package screens

import android.os.Bundle
import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity

/**
 * The market place's order handlers, by [kind]: back to the account page once an order screen is done (0, is_success), an
 * order picked (1: its details) and the order's status (2, orderStatusNavigation: its tracking). An order id given (a String)
 * goes to the page opened under ORDER_ID.
 */
class MarketPlaceSelection(
    private val activity: MarketPlaceActivity,
    private val kind: Int,
) : (Any?) -> Any, () -> Any {
    override fun invoke(): Any = invoke(null)

    override fun invoke(p0: Any?): Any {
        val endpoint = when (kind) {
            0 -> AppEndpoint.MyAccountMarketPlace
            1 -> AppEndpoint.OrderDetails
            else -> AppEndpoint.OrderTrackingDetails
        }
        var args: Bundle? = null
        if (p0 is String) {
            args = Bundle()
            args.putString(RouteArgKeys.ORDER_ID.key, p0)
        }
        AppNavigator.navigateTo(activity.moNavi, activity, endpoint, args)
        return Unit
    }
}
