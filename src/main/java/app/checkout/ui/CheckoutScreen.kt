package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import app.actions.ClickAction
import app.filter.ui.AppFunction
import app.orders.Order2
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply

/** The order screen's scaffold, its top bar (order number and cart) over the bottom bar, in the compiled form Java restart blocks call. */
@Suppress("UNCHECKED_CAST")
fun OrderScaffold(order: Order2, cartCount: Int?, modifier: t_2?, onBottomBarClick: Function1<*, *>, onCartClick: () -> Any?, composer: Composer, changed: Int) =
    Scaffold(
        modifier.asModifier(),
        topBar = { OrderTopBar(order, cartCount, object : ClickAction { override fun invoke(): Any? = onCartClick() }) },
        bottomBar = { OrderBottomBar { (onBottomBarClick as Function1<Any?, Any?>)(it) } },
    ) {}

/** The checkout's scaffold: its top bar (title and cart button with [cartCount]) over the app's bottom bar, in compiled form. */
@Suppress("UNCHECKED_CAST")
fun CheckoutScaffold(cartCount: Int?, modifier: androidx.compose.ui.Modifier?, onBottomBarClick: Function1<*, *>, onCartClick: functions.ClickAction,
                     composer: Composer?, changed: Int) =
    Scaffold(
        modifier ?: androidx.compose.ui.Modifier,
        topBar = { AppFunction(stringResource(R.string.checkout_order), cartCount) { onCartClick() } },
        bottomBar = { OrderBottomBar { (onBottomBarClick as Function1<Any?, Any?>)(it) } },
    ) {}

/**
 * The results of a run of the store's requests (compiled form): each reply and each table as text lines, then the items,
 * and a button that runs [onClose].
 */
fun CheckoutDialog(
    first: ApiReply<*>?, second: ApiReply<*>?, firstTable: Map<*, *>?, third: ApiReply<*>?, fourth: ApiReply<*>?,
    secondTable: Map<*, *>?, thirdTable: Map<*, *>?, items: List<*>?, onClose: functions.ClickAction?, composer: Composer?, changed: Int,
) {
    Column {
        listOf(first, second, third, fourth).forEach { reply -> if (reply != null) Text(reply.toString()) }
        listOf(firstTable, secondTable, thirdTable).forEach { table -> table?.forEach { (key, value) -> Text("$key: $value") } }
        items?.forEach { Text(it.toString()) }
        Button(onClick = { onClose?.invoke() }) { Text("Close") }
    }
}

/**
 * The orders page (app.accountmanagement.AccountManagementScreen, the one composable that takes the account management
 * state) under the name its restart lambda, the first commit's app/ui/DeferredContent kind 6, calls it by.
 */
fun AccountContent(state: app.tallatro.state.AccountManagementState, totalCartItems: Int?, onMenuItem: Function1<*, *>,
                   onAccount: functions.ClickAction, modifier: t_2?, onStoreOrder: Function1<*, *>, onEvent: Function1<*, *>,
                   composer: Composer, changed: Int) =
    app.accountmanagement.AccountManagementScreen(state, totalCartItems, onMenuItem, onAccount, modifier as? androidx.compose.ui.Modifier,
        onStoreOrder, onEvent, composer, changed)

/** A label and its value on one row, in the compiled form the order details renderer calls. */
fun KeyValueRow(label: String, value: String, modifier: t_2?, composer: Composer?, changed: Int) =
    androidx.compose.foundation.layout.Row(modifier.asModifier()) {
        Text(label)
        androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.weight(1f))
        Text(value)
    }

/**
 * The placed order's summary in a card: its content is the first commit's compiled body of it, `CheckoutComposable`'s last
 * kind (order number, items, shipping chosen, [address]). Compiled form: the order-completed route's content
 * (`CheckoutComposable` 1) hands on, after the address it holds, the route's values in the order `CartSummaryScreen` takes them
 * (the Novus options reply, the options chosen, the cart reply, the product details, the lens packs, the OTC products).
 */
fun ShippingSummary(
    address: com.velrevex.tallatro.model.network.model.PatientShippingAddy, shippingOptionsNovus: ApiReply<*>, shippingOptionsSelected: Map<*, *>,
    cart: ApiReply<*>, cartProductDetails: Map<*, *>, ecpProductPacks: Map<*, *>, otcProducts: List<*>, composer: Composer, changed: Int,
) = androidx.compose.material3.Card {
    app.cart.ui.CheckoutComposable(cart, shippingOptionsSelected, shippingOptionsNovus, address, ecpProductPacks, otcProducts, cartProductDetails, 2)
        .invoke(this, composer, 0)
}
