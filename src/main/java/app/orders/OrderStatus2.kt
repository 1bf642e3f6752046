package app.orders

/**
 * The status an order shows on its details screen. The first five follow an order from receipt to
 * the start of a return and pick its progress steps by ordinal.
 */
enum class OrderStatus2 {
    RECEIVED,
    SHIPPED,
    OUT_FOR_DELIVERY,
    DELIVERED,
    RETURNS_INITIATED,
    ITEMS_RETURNED,
    REFUNDED,
    PENDING,
    PROCESSING,
    LINK_SENT,
    IN_PROGRESS,
    BACKORDERED,
    REJECTED,
    CANCELED;

    companion object {
        /** The return statuses under the names the returns screens use. */
        val ReturnsInitiated = RETURNS_INITIATED
        val ItemsReturned = ITEMS_RETURNED
        val Refunded = REFUNDED

        /** Statuses shown with the success banner: a delivered order. */
        val SUCCESS_STATES: Set<OrderStatus2> = setOf(DELIVERED)
    }
}
