package app.summary.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.cart.ui.CartTotalsRows
import app.cart.ui.formatAddress
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartItem
import com.velrevex.tallatro.model.v2.store.CartTotals

/**
 * The order-completed route: the placed order's items, the address they ship to with the chosen
 * Novus shipping options, the totals, and the button that leaves the cart ([onDone]).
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
    Column {
        Text(stringResource(R.string.checkout_order_placed))
        val cartData = cart.toData() as Cart?
        if (cartData != null) {
            for (item: CartItem in cartData.moItems + cartData.moOtcItems + cartData.novusItems) {
                Text("${item.displayName} x${item.quantity}")
            }
        }
        val address = addy.toData() as PatientShippingAddy?
        if (address != null) {
            Text(stringResource(R.string.checkout_ship_info))
            Text(formatAddress(address, true))
        }
        for (option in shippingOptionsSelected.values) {
            if (option is ShippingOption) Text(option.display_name)
        }
        val totals = cartTotals.toData() as CartTotals?
        if (totals != null) {
            CartTotalsRows(totals)
        }
        Button(onClick = { onDone() }) { Text(stringResource(R.string.checkout_close_btn_label)) }
    }
}
