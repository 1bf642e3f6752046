package app.summary.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.cart.ui.CartTotalsRows
import app.cart.ui.CheckoutComposable
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.v2.store.CartTotals

/**
 * The order-completed route: the first commit's compiled content of it (`CheckoutComposable` 1: a scrolling column that, once
 * [addy] holds the address, shows `ShippingSummary`, the placed order's summary: the order number when the cart has a pre-order
 * id; the items, with lens packs' images by sku from [ecpProductPacks], OTC items' from the first of [otcProducts] with that code,
 * store items' first S3 key from [cartProductDetails] by vendor id and sku; the shipping chosen, each option of
 * [shippingOptionsSelected], else the first option of the first shipment in [shippingOptionsNovus]; the address), with the
 * totals and the button that leaves the cart ([onDone]) below it, which are the route's own: nothing in the first commit shows them.
 */
@Composable
fun CartSummaryScreen(
    addy: ApiReply<*>,
    shippingOptionsNovus: ApiReply<*>,
    shippingOptionsSelected: Map<*, *>,
    cart: ApiReply<*>,
    cartTotals: ApiReply<*>,
    cartProductDetails: Map<*, *>,
    ecpProductPacks: Map<*, *>,
    otcProducts: List<*>,
    onDone: Function0<*>,
) {
    Scaffold(bottomBar = {
        val totals = cartTotals.toData() as CartTotals?
        if (totals != null) {
            CartTotalsRows(totals)
        }
        Button(onClick = { onDone() }) { Text(stringResource(R.string.checkout_close_btn_label)) }
    }) { padding ->
        CheckoutComposable(addy, shippingOptionsNovus, shippingOptionsSelected, cart, cartProductDetails, ecpProductPacks, otcProducts, 1)
            .invoke(padding, currentComposer, 0)
    }
}
