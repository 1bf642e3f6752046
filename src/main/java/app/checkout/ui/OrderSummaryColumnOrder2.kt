package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.orders.Order2
import com.velrevex.tallatro.R

/** The summary of an order on its details screen: its number, date, total and where it ships. */
@Composable
fun OrderSummaryColumn(order: Order2) {
    Column {
        Text(stringResource(R.string.order_number) + " " + order.orderNumber)
        Text(stringResource(R.string.order_date) + " " + order.orderDate)
        Text(stringResource(R.string.order_details_order_total) + " " + order.orderTotalPrice)
        order.address?.let { Text(stringResource(R.string.order_details_ships_to) + " " + it) }
    }
}
