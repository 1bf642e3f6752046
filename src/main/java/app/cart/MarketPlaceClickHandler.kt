/*
 * Dispatches marketplace-screen callbacks by kind, casting the argument to the type that kind
 * expects and always returning Unit. Kind 0 navigates to an endpoint and, for ProductList, also
 * sends a SelectCategoryEvent for Category.Readers. Kinds 1 to 4 pass a bottom-bar option to the
 * activity. Kind 5 opens MyOrders and adds the order id when it is not empty. Other kinds navigate
 * with options built from DestinationMatcher in mode 0. Every navigation goes through AppNavigator
 * with the activity's moNavi and the activity itself.
 */
package app.cart

import android.os.Bundle
import android.os.Parcelable

import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import app.orders.ChoiceOption
import app.viewmodel.SelectCategoryEvent
import com.velrevex.tallatro.model.network.model.TallatroOrder
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity

class MarketPlaceClickHandler(
    private val activity: MarketPlaceActivity,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        val owner = activity
        val result = Unit
        when (kind) {
            0 -> {
                // A mismatched argument throws ClassCastException, so each call site must pass the
                // type its kind casts to.
                val endpoint = p0 as AppEndpoint
                val host = activity
                AppNavigator.navigateTo(host.moNavi, host, endpoint)
                if (endpoint == AppEndpoint.ProductList) {
                    // The event is sent after navigating, with Category.Readers and both flags
                    // true.
                    host.viewModel.onEvent(
                        SelectCategoryEvent(Category.Readers, true, true)
                    )
                }
            }
            // Kinds 1 to 4 all hand the bottom bar's option to the bottom-bar handler; the kind only
            // tells the call sites apart.
            1, 2, 3, 4 -> {
                val menuItem = p0 as ChoiceOption
                owner.onBottomBarOptionSelected(menuItem)
            }
            5 -> {
                val order = p0 as TallatroOrder
                val isEmptyId = order._id.length == 0
                val host = activity
                // With an empty id the order list opens with no arguments; otherwise the same
                // endpoint opens with the id in a bundle.
                if (isEmptyId) {
                    AppNavigator.navigateTo(host.moNavi, host, AppEndpoint.MyOrders)
                } else {
                        val bundle = Bundle()
                        val str = order._id
                        val argKey = RouteArgKeys.ORDER_ID.key
                        if (str != null) {
                            val value = str as Object
                            if (value is Parcelable) {
                                bundle.putParcelable(argKey, value as Parcelable)
                            } else {
                                bundle.putString(argKey, str)
                            }
                        }
                    val args = bundle
                    AppNavigator.navigateTo(host.moNavi, host, AppEndpoint.MyOrders, args)
                }
            }
            else -> {
                val endpoint = p0 as AppEndpoint
                val host = activity
                AppNavigator.navigateTo(
                    host.moNavi,
                    host,
                    endpoint,
                    navOptions = com.google.android.gms.internal.measurement.A1_2.O(DestinationMatcher(endpoint, 0))
                )
            }
        }
        val returned = result
        return returned
    }
}
