/*
 * Fetches the user's order and then the reorder, and publishes each reply to its own state. It
 * then asks whether either order id qualifies for an OTC coupon. Because the order runs first,
 * orderOrReorder prefers the order.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.Order

internal class OrderCouponSync(private val user: User, private val repository: CheckoutViewModel) {
    suspend fun run() {
        // The ids stay null when their fetch yields no Order, and are passed on as null.
        var orderId: String? = null
        var reOrderId: String? = null
        with(repository.states) {
            repository.addressApi.getOrder(this@OrderCouponSync.user).also { reply ->
                orderId = reply.toData<Order>()?.orderId
                order.emit(reply)
                // A reply without an Order still reaches order, but it never reaches
                // orderOrReorder.
                if (reply.toData<Order>() == null) return@also

                orderOrReorder.emit(reply)
            }
            repository.addressApi.getReOrder(this@OrderCouponSync.user).also { reply ->
                reOrderId = reply.toData<Order>()?.orderId
                reorder.emit(reply)
                if (reply.toData<Order>() == null) return@also

                // The reorder fills orderOrReorder only if no successful order is already there.
                if (orderOrReorder.value !is ApiReply.OnSuccessNext) orderOrReorder.emit(reply)
            }
            repository.addressApi.isOtcCouponEligible(orderId, reOrderId, this@OrderCouponSync.user)
                .also { otcCouponEligibleOrderId.emit(it.toData()) }
        }
    }
}
