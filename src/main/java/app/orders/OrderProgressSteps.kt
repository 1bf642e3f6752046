package app.orders

/**
 * The progress steps an order's details show, picked by its status: the delivery steps while the order is on its way
 * or delivered, the return steps once a return has started.
 */
object OrderProgressSteps {
    private val deliverySteps = listOf(OrderStatus2.RECEIVED, OrderStatus2.SHIPPED, OrderStatus2.OUT_FOR_DELIVERY, OrderStatus2.DELIVERED)

    val initialSteps: List<OrderStatus2> = deliverySteps
    val progressSteps: List<OrderStatus2> = deliverySteps
    val lateSteps: List<OrderStatus2> = deliverySteps
    val finalSteps: List<OrderStatus2> = listOf(OrderStatus2.RETURNS_INITIATED, OrderStatus2.ITEMS_RETURNED, OrderStatus2.REFUNDED)
}
