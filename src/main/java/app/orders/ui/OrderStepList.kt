/*
 * Draws an order's progress as a column of step labels, with a check on each step up to the
 * order's current status, plus a tracking button when a tracking number exists; stepLabel turns
 * each status into its string resource.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.orders.Order2
import app.orders.OrderEvent
import app.orders.OrderStatus2
import com.velrevex.tallatro.R

/**
 * The order's progress through [steps], each step marked done once the order has reached it; an order with a tracking
 * number offers tracking through [onOrderAction].
 */
@Composable
fun OrderStepList(steps: List<OrderStatus2>, order: Order2, onOrderAction: (Any?) -> Unit) {
    // indexOf gives -1 when the status is not among the steps, so no step gets a check; SHIPPED in
    // the delivery steps gives 1, checking RECEIVED and SHIPPED.
    val reached = steps.indexOf(order.orderState)
    Column {
        steps.forEachIndexed { index, step ->
            Text((if (index <= reached) "✓ " else "") + stringResource(stepLabel(step)))
        }
        if (order.trackingNumber != null) {
            Button(onClick = { onOrderAction(OrderEvent.TRACK) }) { Text(stringResource(R.string.order_details_tracking)) }
        }
    }
}

/**
 * Statuses outside the delivery and return steps, such as PENDING or CANCELED, fall back to the
 * generic order_status label.
 */
internal fun stepLabel(step: OrderStatus2): Int = when (step) {
    OrderStatus2.RECEIVED -> R.string.order_status_received
    OrderStatus2.SHIPPED -> R.string.order_status_shipped
    OrderStatus2.OUT_FOR_DELIVERY -> R.string.order_status_out_for_delivery
    OrderStatus2.DELIVERED -> R.string.order_status_delivered
    OrderStatus2.RETURNS_INITIATED -> R.string.order_status_returns_initiated
    OrderStatus2.ITEMS_RETURNED -> R.string.order_status_items_returned
    OrderStatus2.REFUNDED -> R.string.order_status_refunded
    else -> R.string.order_status
}
