/*
 * Suspends while collecting every value of the view model's shipping flow into a
 * SessionFlowCollector bound to this activity.
 */
package app.cart

import session.SessionFlowCollector

import com.velrevex.tallatro.ui.activity.CartActivity

class CartFlowCollector(private val activity: CartActivity) {
    suspend fun run() {
        activity.viewModel.shippingFlow.values.collect(SessionFlowCollector(14, activity))
    }
}
