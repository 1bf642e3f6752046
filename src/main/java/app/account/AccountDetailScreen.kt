package app.account

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.actions.ClickAction
import app.checkout.ui.OrderBottomBar
import app.checkout.ui.OrderTopBar
import app.checkout3.ContentLambda
import app.orders.Order2

/**
 * The picked order's tracking details, under the order's bars: its status, expected delivery, carrier, tracking number,
 * shipping updates and progress steps (the order details body, [ContentLambda] kind 11). The bottom bar hands its pick
 * to [onSelect]; the top bar's button runs [onClose].
 */
@Composable
fun AccountDetailScreen(order: Order2, orderId: Int?, modifier: Modifier?, onSelect: (Any?) -> Unit, onClose: () -> Unit) {
    Scaffold(
        modifier ?: Modifier,
        topBar = { OrderTopBar(order, orderId, object : ClickAction { override fun invoke(): Any? = onClose() }) },
        bottomBar = { OrderBottomBar(onSelect) },
    ) { padding -> ContentLambda(11, modifier ?: Modifier, order).invoke(padding, currentComposer, 0) }
}
