package app.orders

/**
 * Where an order or a return stands in the order history. Orders map from the server's display
 * status (Processing, Shipped, Out for Delivery, Delivered), returns from their return status.
 */
enum class OrderStatus {
    Ordered,
    Shipped,
    OutForDelivery,
    Delivered,
    ReturnsInitiated,
    ItemsReturned,
    Refunded,
}
