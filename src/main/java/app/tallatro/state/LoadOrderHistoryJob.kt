/*
 * Fetches the signed-in user's order history and stores it in the view model's screen state as two
 * lists: one entry per order and one per return. The job sets isLoading, then, when a user id
 * token exists, asks the data source for the history. It maps each API order and each of its
 * returns into Order values, turning status strings into OrderStatus. Both lists are written in
 * one state update together with isLoading = false. A missing token or an error reply only clears
 * isLoading, and other reply states leave it set.
 */
package app.tallatro.state

import app.orders.OrderStatus
import app.auth2.centsToDecimal
import app.image.Thumbnail
import app.orders.Order
import app.orders.OrderItem
import com.velrevex.tallatro.model.api.ApiReply
import com.google.android.gms.internal.measurement.f2_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/**
 * Keeps only the view model: input comes from its token, data source and name, and all output goes
 * to screenState.
 */
internal class LoadOrderHistoryJob(
    private val viewModel: MainViewModel
) {
    /**
     * Not a suspend function, so getOrderHistory returns its reply within this call and the state
     * is updated before the call returns.
     */
    operator fun invoke() {
        // Loading is raised before the request so the screen can show progress; each later update
        // copies the state as it is at that moment.
        viewModel.screenState.updateAndGet { currentState ->
            currentState.copy(isLoading = true)
        }
        // With no token no request is made, and the elvis branch at the end only clears isLoading.
        viewModel.userIdToken?.let { userId ->
            when (val result = viewModel.dataSource.getOrderHistory(userId)) {
                is ApiReply.Error -> {
                    // A failed fetch keeps the previous orderList and returnsList and only stops
                    // loading.
                    viewModel.screenState.update { currentState ->
                        currentState.copy(isLoading = false)
                    }
                }
                is ApiReply.OnSuccessNext -> {
                    // Read once, so every order and return entry built below carries the same name
                    // in its name and address fields.
                    val fullName = viewModel.fullName
                    // orderList, returnsList and isLoading change together in this one update.
                    viewModel.screenState.update { currentState ->
                        currentState.copy(
                                orderList = result.value.map { order ->
                                    val orderStatus = when(order.displayStatus) {
                                        "Processing" -> OrderStatus.Ordered
                                        "Shipped" -> OrderStatus.Shipped
                                        "Out for Delivery" -> OrderStatus.OutForDelivery
                                        "Delivered" -> OrderStatus.Delivered
                                        else -> OrderStatus.Ordered
                                    }
                                    // A displayStatus of "Processing" gives Ordered, and so does
                                    // any text not listed above, e.g. "Cancelled". The entry's
                                    // address joins the full name, the first shipment address line
                                    // and a "city, state postal" line with newlines, and
                                    // addressWithoutName drops the name. Returnable items start at
                                    // quantity 1, with maxQuantity set to the returnable count and
                                    // the price converted from cents.
                                    Order(
                                    orderNumber = "${order.poNumber}",
                                    orderDate = f2_2.b0(order.createdAt),
                                    deliveryDate = when(orderStatus) {
                                        // An order still in Ordered shows no delivery date.
                                        OrderStatus.Ordered -> null
                                        // Shipped and out-for-delivery orders show the shipment's
                                        // estimated date, passed through f2_2.b0; a missing
                                        // shipment or date gives null.
                                        OrderStatus.Shipped,
                                        OrderStatus.OutForDelivery -> order.shipment?.estimatedDeliveredDate?.let { f2_2.b0(it) }
                                        // Delivered orders use the shipment's updatedAt as the
                                        // delivery date.
                                        OrderStatus.Delivered -> order.shipment?.updatedAt?.let { f2_2.b0(it) }
                                        else -> null
                                    },
                                    orderState = orderStatus,
                                    thumbnail = order.lineItems.firstOrNull()?.let {
                                        // The first line item supplies the thumbnail's vendor id
                                        // and SKU; an order with no line items gets null.
                                        Thumbnail(
                                            vendorId = it.vendorId,
                                            sku = it.sku
                                        )
                                    },
                                    items = order.lineItems.map { orderItem ->
                                        OrderItem(
                                            name = orderItem.displayName,
                                            quantity = "${orderItem.quantity}",
                                            totalPrice = "${orderItem.salesPrice.centsToDecimal()}",
                                        )
                                    },
                                    orderTotalPrice = order.orderTotal,
                                    shipmentCarrier = order.shipmentCarrier,
                                    trackingNumber = order.shipment?.trackingNumber,
                                    address = listOf(
                                        fullName,
                                        order.shipment?.shipmentAddress?.firstOrNull(),
                                        "${order.shipment?.shipmentCity}, ${order.shipment?.shipmentState} ${order.shipment?.shipmentPostal}"
                                    ).joinToString(separator = "\n"),
                                    shippingUpdates = order.shipment?.statusEvents?.map { statusEvent ->
                                        val description = statusEvent.description
                                        // Each status event becomes a two-line string, with its
                                        // description above the f2_2.a0 text of its timestamp; the
                                        // list is null when the shipment or its events are null.
                                        val date = f2_2.a0(statusEvent.timestamp)
                                        listOf(
                                            description,
                                            date
                                        ).joinToString(separator = "\n")
                                    },
                                    returnableItems = order.availableItemsForReturn.map { returnableItem ->
                                        ReturnItem(
                                            name = returnableItem.displayName,
                                            sku = returnableItem.sku,
                                            quantity = 1,
                                            maxQuantity = returnableItem.quantity,
                                            vendorId = returnableItem.vendorId,
                                            price = returnableItem.salesPrice.centsToDecimal()
                                        )
                                    },
                                    email = order.shipment?.shipmentEmail,
                                    addressWithoutName =  listOf(
                                        order.shipment?.shipmentAddress?.firstOrNull(),
                                        "${order.shipment?.shipmentCity}, ${order.shipment?.shipmentState} ${order.shipment?.shipmentPostal}"
                                    ).joinToString(separator = "\n"),
                                    name = fullName
                                )
                                },
                        // Every return of every order becomes its own entry
                        returnsList = result.value.map { order ->
                            order.returns.map { orderReturn ->
                                val returnStatus = when (orderReturn.returnStatus) {
                                    "delivered" -> OrderStatus.Refunded
                                    "shipped" -> OrderStatus.ItemsReturned
                                    else -> OrderStatus.ReturnsInitiated
                                }
                                // Return entries copy the parent order's number, date, thumbnail,
                                // line items, total, carrier, tracking number and email. The
                                // state, delivery date, updates, barcode and estimate come from
                                // the return. A return status of "delivered" gives Refunded,
                                // "shipped" gives ItemsReturned, and any other status gives
                                // ReturnsInitiated. Here address holds only the name and first
                                // address line, addressWithoutName holds only that line, and
                                // returnableItems is null.
                                Order(
                                    orderNumber = "${order.poNumber}",
                                    orderDate = f2_2.b0(order.createdAt),
                                    deliveryDate = when (returnStatus) {
                                        // Before the return ships, the date shown is when the
                                        // return was created.
                                        OrderStatus.ReturnsInitiated -> f2_2.b0(orderReturn.createdAt)
                                        // After shipping, the date is the timestamp of the first
                                        // "picked_up" event on the return's shipment, or null if
                                        // there is none; e.g. events dropped_off then picked_up
                                        // give the picked_up time.
                                        OrderStatus.ItemsReturned,
                                        OrderStatus.Refunded -> orderReturn.shipment.statusEvents
                                            .firstOrNull { it.resultStatus == "picked_up" }
                                            ?.let { f2_2.b0(it.timestamp) }
                                        else -> null
                                    },
                                    orderState = returnStatus,
                                    thumbnail = order.lineItems.firstOrNull()?.let {
                                        // As for orders, the thumbnail shows the order's first
                                        // line item, not necessarily a returned item.
                                        Thumbnail(
                                            vendorId = it.vendorId,
                                            sku = it.sku
                                        )
                                    },
                                    items = order.lineItems.map { orderItem ->
                                        OrderItem(
                                            name = orderItem.displayName,
                                            quantity = "${orderItem.quantity}",
                                            totalPrice = "${orderItem.salesPrice.centsToDecimal()}",
                                        )
                                    },
                                    orderTotalPrice = order.orderTotal,
                                    shipmentCarrier = order.shipmentCarrier,
                                    trackingNumber = order.shipment?.trackingNumber,
                                    address = listOf(
                                        fullName,
                                        order.shipment?.shipmentAddress?.firstOrNull()
                                    ).joinToString(separator = "\n"),
                                    shippingUpdates = orderReturn.shipment.statusEvents.map { statusEvent ->
                                        val description = statusEvent.description
                                        // Updates come from the return's own shipment, in the same
                                        // description-then-date form as order updates.
                                        val date = f2_2.a0(statusEvent.timestamp)
                                        listOf(
                                            description,
                                            date
                                        ).joinToString(separator = "\n")
                                    },
                                    returnableItems = null,
                                    email = order.shipment?.shipmentEmail,
                                    name = fullName,
                                    addressWithoutName = order.shipment?.shipmentAddress?.firstOrNull(),
                                    stringBarcode = orderReturn.stringBarcode,
                                    estimatedDelivery = orderReturn.estimatedDelivery
                                )
                            }
                        }.flatten(),
                                isLoading = false
                        )
                    }
                }
                // The reply's other states (idle, loading, success with no value, complete) leave the state as it is.
                else -> {}
            }
        } ?: viewModel.screenState.update { currentState ->
            currentState.copy(isLoading = false)
        }
    }
}
