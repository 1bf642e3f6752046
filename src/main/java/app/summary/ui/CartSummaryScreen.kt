package app.summary.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.cart.ui.CartItemSummary
import app.cart.ui.CartTotalsRows
import app.cart.ui.formatAddress
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartTotals

/**
 * The order-completed route: the totals and the button that leaves the cart ([onDone]) below the placed order's summary, which
 * follows the first commit's compiled body of it (`CheckoutComposable`'s last kind, pending: its kind 1 calls
 * `ShippingSummary`, found nowhere): the order number when the cart has a pre-order id; the items (lens packs' images by sku from
 * [ecpProductPacks], OTC items' from the first of [otcProducts] with that code, store items' first S3 key from
 * [cartProductDetails] by vendor id and sku); the shipping chosen (each option of [shippingOptionsSelected], else the first
 * option of the first shipment in [shippingOptionsNovus]); the address.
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
        cartData?.preOrderId?.let { Text(stringResource(R.string.checkout_order) + " #" + it) }
        Text(stringResource(R.string.cart_items_ttl))
        if (cartData != null) {
            for (item in cartData.moItems) CartItemSummary(item, null, (ecpProductPacks[item.sku] as EcpProductPack?)?.image?.url, null, 48)
            for (item in cartData.moOtcItems) {
                val otc = otcProducts.firstOrNull { (it as OtcProduct).code == item.sku } as OtcProduct?
                CartItemSummary(item, null, if (otc != null && otc.images.isNotEmpty()) otc.images.first().url else null, null, 48)
            }
            for (item in cartData.novusItems) {
                val keys = (cartProductDetails["${item.vendorId}${item.sku}"] as Product?)?.product?.s3Keys
                CartItemSummary(item, if (!keys.isNullOrEmpty()) S3Key(keys.first()) else null, null, null, 0x180)
            }
        }
        Text(stringResource(R.string.checkout_ship_info))
        if (shippingOptionsSelected.isEmpty()) {
            (shippingOptionsNovus.toData() as ShippingOptionsNovusResponse?)?.shipments?.firstOrNull()?.options?.firstOrNull()?.let { Text(it.display_name) }
        } else {
            for (option in shippingOptionsSelected.values) Text((option as ShippingOption).display_name)
        }
        val address = addy.toData() as PatientShippingAddy?
        if (address != null) Text(formatAddress(address, true))
        val totals = cartTotals.toData() as CartTotals?
        if (totals != null) {
            CartTotalsRows(totals)
        }
        Button(onClick = { onDone() }) { Text(stringResource(R.string.checkout_close_btn_label)) }
    }
}
