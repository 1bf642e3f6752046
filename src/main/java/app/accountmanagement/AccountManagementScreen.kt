package app.accountmanagement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.orders.ChoiceOption
import app.orders.OrderStatus2
import app.tallatro.state.AccountManagementState
import app.tallatro.state.LoadOrderHistory
import app.tallatro.state.NavigateToProductList
import app.tallatro.state.OnOrderClick
import app.ui.components.orderSummary
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.EcpProductPack

/**
 * The market place's orders page in the compiled form its route calls it (modifier, composer, changed flags): it asks for
 * the order history when first shown, then lists the orders (one picked goes to [onEvent] as [OnOrderClick]) and the
 * store orders (one picked goes to [onStoreOrder]); the cart count, the app's orders entry (its bottom-bar option to [onMenuItem]), the way back
 * to the account page ([onAccount]) and to the product list.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun AccountManagementScreen(
    state: AccountManagementState, totalCartItems: Int?, onMenuItem: Function1<*, *>, onAccount: Function0<*>, modifier: Modifier?,
    onStoreOrder: Function1<*, *>, onEvent: Function1<*, *>, composer: Composer, changed: Int,
) {
    val event = onEvent as (Any?) -> Any?
    LaunchedEffect(Unit) { event(LoadOrderHistory) }
    Column(modifier ?: Modifier) {
        Text(stringResource(R.string.side_menu_my_order))
        if (totalCartItems != null) Text("$totalCartItems")
        if (state.isLoading) Text("Loading")
        if (state.isError) Text("Error")
        for (order in state.orderList) {
            Column(Modifier.clickable { event(OnOrderClick(order)) }) {
                Text(order.orderNumber)
                Text(order.orderDate)
                Text(order.orderTotalPrice)
            }
        }
        for (order in state.tallatroOrdersList) {
            // The row's image is the first pack image of the order's cart items, by pack group, as the orders list takes it.
            val image = order.cart.items.firstNotNullOfOrNull { (state.tallatroOrdersImagesList[it.packGroupId] as EcpProductPack?)?.image?.url }
            orderSummary(order.friendlyId, image, order.createdAt, Modifier.clickable { (onStoreOrder as (Any?) -> Any?)(order) }, OrderStatus2.valueOf(order.status))
        }
        Button(onClick = { event(NavigateToProductList) }) { Text(stringResource(R.string.shop_marketplace)) }
        Button(onClick = { onAccount() }) { Text(stringResource(R.string.side_menu_my_account)) }
        Button(onClick = { (onMenuItem as (Any?) -> Any?)(ChoiceOption.BottomBarMyOrders) }) { Text(stringResource(R.string.dash_user_my_orders_button)) }
    }
}
