package app.tallatro.state

import app.orders.Order2
import com.velrevex.tallatro.model.network.model.TallatroOrder

/**
 * Immutable snapshot; isLoading and isError are independent flags.
 */
data class AccountManagementState(
    val orderList:List<Order2>,
    val selectedOrder:Order2?,
    val returnsList:List<Order2>,
    val tallatroOrdersList:List<TallatroOrder>,
    val tallatroOrdersImagesList:Map<String, Any>,
    val isLoading:Boolean,
    val isError:Boolean,
    val details:ReturnsQrDetails? = null,
) {
    /** [selectedOrder] as the order details screen reads it. */
    val selected: Order2? get() = selectedOrder

    /** The orders page's list as `models.ListContent`: its item rows (the orders), then its section rows (the Tallatro orders). */
    val items: List<Order2> get() = orderList
    val sections: List<TallatroOrder> get() = tallatroOrdersList
}
