/*
 * Looks up the user's order and reorder, runs the OTC coupon check on their IDs, and emits true
 * into the cart states only when that check returns data.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.store.Order

class LoadCouponEligibility(
    private val storeViewModel: CartViewModel,
    private val user: User
) {
    suspend fun load() {
            with (storeViewModel.addressFlow) {
                // No order data gives a null ID; the check still runs.
                val orderID = (getOrder(user).toData() as Order?)?.orderId
                val reOrderID = (getReOrder(user).toData() as Order?)?.orderId
                (storeViewModel.states as StoreCartStates).otcCouponEligible.emit(
                    isOtcCouponEligible(
                        orderID,
                        reOrderID,
                        user
                    ).toData() != null
                )
            }
    }
}
