package handlers

import app.tallatro.nav.AppEndpoint

/** The back of a screen opened from an order's details (kind 9: the warranty screen): returns to the order details through [callbacks]. */
class CallbackAction(private val kind: Int, private val callbacks: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        callbacks(AppEndpoint.OrderDetails)
    }
}
