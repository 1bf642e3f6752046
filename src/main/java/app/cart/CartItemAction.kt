package app.cart

import android.os.Bundle
import app.auth2.RouteArgKeys
import app.tallatro.event.AddToCartTallatroOTC
import app.tallatro.event.CartItemTallatroSupplyUpdateEvent
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.v2.store.CartItem
import com.velrevex.tallatro.ui.activity.CartActivity

/**
 * Two-argument cart item handlers, picked by variant: 1 adds an OTC product with its quantity, 2
 * sets a Tallatro item's months of supply, and any other value opens the item's product details to edit it
 * (the item and its product's parent sku, as the first commit's CartItemClickHandler 18 hands them; the
 * endpoint is the compiled CartActionHandler 3's).
 */
class CartItemAction(private val activity: CartActivity, private val variant: Int) : rd.d_2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            1 -> activity.viewModel.onEvent(AddToCartTallatroOTC(first as OtcProduct, second as Int))
            2 -> activity.viewModel.onEvent(CartItemTallatroSupplyUpdateEvent(first as CartItem, second as Int))
            else -> {
                val item = first as CartItem
                val parentSku = second as String? ?: return
                val bundle = Bundle()
                bundle.putBoolean(RouteArgKeys.EDIT_MODE.key, true)
                bundle.putString(RouteArgKeys.VENDOR_ID.key, item.vendorId)
                bundle.putString(RouteArgKeys.SKU_PARENT.key, parentSku)
                bundle.putString(RouteArgKeys.SKU.key, item.sku)
                activity.moNavi.navigate(activity, AppEndpoint.ProductDetail, bundle)
            }
        }
    }
}
