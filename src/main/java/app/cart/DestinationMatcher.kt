/*
 * Chosen by destination: 0 takes a builder and, only for MyAccountMarketPlace, passes it
 * MultiLambda(21) with the endpoint's route; any other value returns whether a bottom-bar entry's
 * route equals the endpoint's.
 */
package app.cart

import app.tallatro.nav.AppEndpoint
import app.bitmap.MultiLambda
import app.orders.BottomBarEntry

class DestinationMatcher(
    private val kind: AppEndpoint,
    private val destination: Int,
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any =
        when (destination) {
            0 -> {
                val builder = p0 as j3.B_2
                if (kind == AppEndpoint.MyAccountMarketPlace) {
                    builder.a(MultiLambda(21), kind.route)
                }
                Unit
            }
            else -> {
                val entry = p0 as BottomBarEntry
                entry.destination.route == kind.route
            }
        }
}
