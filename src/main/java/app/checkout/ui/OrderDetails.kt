package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.orders.Order
import app.orders.OrderEvent

/** The order's details under the bars: its header, then the summary, delivery and shipping sections ([OrderSummaryColumn]). */
@Composable
fun OrderDetails(modifier: Modifier, order: Order, onEvent: (OrderEvent) -> Unit) {
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        OrderSummaryColumn(order, 0).invoke(currentComposer, 0)
    }
}
