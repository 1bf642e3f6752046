/*
 * Lays out an order screen in Compose. OrderContent wraps a Scaffold whose top bar, bottom bar and
 * body come from OrderTopBar, OrderBottomBar and OrderDetails, and it hands the Scaffold's inner
 * padding to the body so the content clears both bars. OrderDetailRow puts a label at the start of
 * a row and a value at the end. The plain overloads take a trailing composer and changed flag,
 * replace a null modifier with the empty Modifier, and forward to the composable versions. The
 * private values hold fixed sample order data and a loading reply.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.actions.ClickAction
import app.orders.ChoiceOption
import app.orders.Order
import app.state.OrderEvent
import app.orders.OrderItem
import app.orders.OrderStatus
import app.text.FontFamilyResolver
import app.theme.AppThemeKey
import app.ui.components.StyledText
import com.velrevex.tallatro.model.api.ApiReply

private val orderStatus = OrderStatus.Ordered

private val orderItems = listOf(OrderItem("Glasses", "1", "$120.00"))

/**
 * Five identical entries, each a status message and a second line after the newline.
 */
private val packageStatuses = listOf("Your package is currently being prepared.\n04/20/2025, 10:40 EST",
  "Your package is currently being prepared.\n04/20/2025, 10:40 EST",
  "Your package is currently being prepared.\n04/20/2025, 10:40 EST",
  "Your package is currently being prepared.\n04/20/2025, 10:40 EST",
  "Your package is currently being prepared.\n04/20/2025, 10:40 EST")

private val loadingReply = ApiReply.Loading<Nothing?>()

@Composable
fun OrderDetailRow(title: String, value: String, modifier: Modifier = Modifier, style: FontFamilyResolver = AppThemeKey.LocalTheme.current.typography.body) {
  Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
    StyledText(title)
    // The weighted spacer takes all leftover width, which pushes the value to the trailing edge.
    // Without it, the value would sit right after the title.
    Spacer(Modifier.weight(1f))
    StyledText(value, style = style)
  }
}

/** OrderDetailRow as compiled restart lambdas call it, with the composer and changed flags last. */
fun OrderDetailRow(title: String, value: String, modifier: Modifier?, style: FontFamilyResolver, composer: androidx.compose.runtime.Composer?, changed: Int) =
  OrderDetailRow(title, value, modifier ?: Modifier, style)

@Composable
fun OrderContent(order: Order, integer: Int?, modifier: Modifier = Modifier, onEvent: (OrderEvent) -> Unit, onBottomBarClick: (ChoiceOption) -> Unit, onTopBarClick: ClickAction) {
  Scaffold(
    modifier,
    topBar = { OrderTopBar(order, integer, onTopBarClick) },
    bottomBar = { OrderBottomBar(onBottomBarClick) },
  ) { padding -> OrderDetails(Modifier.padding(padding), order, onEvent) }
}

/** OrderContent as compiled destinations call it, with the composer and changed flags last. */
@Suppress("UNUSED_PARAMETER")
fun OrderContent(order: Order, integer: Int?, modifier: Modifier?, onEvent: Function1<Any?, Unit>, onBottomBarClick: Function1<Any?, Unit>,
  onTopBarClick: Function0<Unit>, composer: androidx.compose.runtime.Composer?, changed: Int) =
  OrderContent(order, integer, modifier ?: Modifier, onEvent, onBottomBarClick, object : ClickAction { override fun invoke(): Any? = onTopBarClick() })
