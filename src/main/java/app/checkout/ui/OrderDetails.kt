package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.Order
import app.orders.OrderProgressSteps
import app.orders.ui.OrderStepList
import app.state.OrderEvent
import app.tallatro.state.OnActionClick
import com.velrevex.tallatro.R
import app.orders.OrderEvent as Action

/**
 * The order's details under the bars: its header, then the summary, delivery and shipping sections ([OrderSummaryColumn]),
 * the progress steps (with tracking for an order that has a tracking number) and, while items can be returned, the start
 * of a return; each action goes to [onEvent] as an [OnActionClick].
 */
@Composable
fun OrderDetails(modifier: Modifier, order: Order, onEvent: (OrderEvent) -> Unit) {
    val onAction: (Any?) -> Unit = { onEvent(OnActionClick(it as Action)) }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        OrderSummaryColumn(order, 0).invoke(currentComposer, 0)
        val steps = if (order.orderState in OrderProgressSteps.finalSteps) OrderProgressSteps.finalSteps else OrderProgressSteps.progressSteps
        OrderStepList(steps, order, onAction)
        if (!order.returnableItems.isNullOrEmpty()) {
            Button(onClick = { onAction(Action.APPROVE) }) { Text(stringResource(R.string.start_return_title)) }
        }
    }
}
