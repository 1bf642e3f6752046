package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.orders.Order2
import com.velrevex.tallatro.R

/**
 * The picked order's tracking details: its number, date, status, carrier, tracking number and
 * shipping updates. The tracking button hands the order to [onSelect]; close runs [onClose].
 */
@Composable
fun AccountDetailScreen(order: Order2, orderId: Int?, modifier: Modifier?, onSelect: (Any?) -> Unit, onClose: () -> Unit) {
    Column(modifier ?: Modifier) {
        Text(stringResource(R.string.order_number) + " " + order.orderNumber)
        Text(stringResource(R.string.order_date) + " " + order.orderDate)
        Text(stringResource(R.string.order_status) + " " + order.orderState)
        Text(stringResource(R.string.order_details_carrier) + " " + order.carrier)
        order.trackingNumber?.let { Text(stringResource(R.string.order_details_tracking) + " " + it) }
        order.shippingUpdates?.forEach { Text(it) }
        Button(onClick = { onSelect(order) }) { Text(stringResource(R.string.order_details_tracking)) }
        Button(onClick = onClose) { Text(stringResource(R.string.close_caps)) }
    }
}
