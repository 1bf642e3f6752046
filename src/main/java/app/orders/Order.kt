package app.orders

import app.image.Thumbnail
import app.tallatro.state.ReturnItem

/** An order of the order history, [Order2], under the name the order screens use. */
typealias Order = Order2

/**
 * An order or a return as the order history builds it from the server's order: its [OrderStatus]
 * becomes the [OrderStatus2] the screens show, the carrier is the order's shipment carrier, and a
 * return brings its barcode text and estimated delivery. No barcode image or PDF label comes with
 * the history.
 */
fun Order(
    orderNumber: String,
    orderDate: String,
    deliveryDate: String?,
    orderState: OrderStatus,
    thumbnail: Thumbnail?,
    items: List<OrderItem>,
    orderTotalPrice: String,
    shipmentCarrier: String,
    trackingNumber: String?,
    address: String?,
    shippingUpdates: List<String>?,
    returnableItems: List<ReturnItem>?,
    email: String?,
    name: String?,
    addressWithoutName: String?,
    stringBarcode: String? = null,
    estimatedDelivery: String? = null,
): Order2 = Order2(
    orderNumber = orderNumber,
    orderDate = orderDate,
    deliveryDate = deliveryDate,
    orderState = when (orderState) {
        OrderStatus.Ordered -> OrderStatus2.RECEIVED
        OrderStatus.Shipped -> OrderStatus2.SHIPPED
        OrderStatus.OutForDelivery -> OrderStatus2.OUT_FOR_DELIVERY
        OrderStatus.Delivered -> OrderStatus2.DELIVERED
        OrderStatus.ReturnsInitiated -> OrderStatus2.RETURNS_INITIATED
        OrderStatus.ItemsReturned -> OrderStatus2.ITEMS_RETURNED
        OrderStatus.Refunded -> OrderStatus2.REFUNDED
    },
    thumbnail = thumbnail,
    items = ArrayList(items),
    orderTotalPrice = orderTotalPrice,
    carrier = shipmentCarrier,
    trackingNumber = trackingNumber,
    address = address,
    shippingUpdates = shippingUpdates?.let { ArrayList(it) },
    returnableItems = returnableItems?.let { ArrayList(it) },
    email = email,
    name = name,
    addressWithoutName = addressWithoutName,
    barcodeBinary = null,
    encodedPdfLabel = null,
    barcodeString = stringBarcode,
    returnEstimatedDeliveryDate = estimatedDelivery,
)
