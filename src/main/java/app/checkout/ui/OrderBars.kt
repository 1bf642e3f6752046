package app.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.actions.ClickAction
import app.filter.ui.AppFunction
import app.orders.ChoiceOption
import app.orders.Order
import app.ui.components.enumChipRow
import com.velrevex.tallatro.R

/** The order screen's top bar: the order's number as title, then the cart button with its item count. */
@Composable
fun OrderTopBar(order: Order, cartCount: Int?, onCartClick: ClickAction) =
    AppFunction("${stringResource(R.string.order_number)} ${order.orderNumber}", cartCount) { onCartClick() }

/** The app's bottom bar with my orders selected; a tap hands the chosen destination on. */
@Composable
fun OrderBottomBar(onBottomBarClick: (ChoiceOption) -> Unit) =
    enumChipRow(Modifier, ChoiceOption.BottomBarMyOrders) { onBottomBarClick(it) }
