package app.filter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.ConstantCallback
import app.tallatro.state.ColorClickedEvent
import app.tallatro.state.OnFavoriteClicked
import app.tallatro.state.ProductDetailState
import app.ui.components.ComponentKit
import app.ui.components.ProductLayout
import app.ui.components.gradientButton
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.store.Favorite

/**
 * The product details' own list items, handing their events to [onAction] (the screen's onEvent), by [kind]: 0 the
 * product itself ([ComponentKit.ProductDetails] in its details layout: images, name, price, colours, favourite, sold
 * by; a colour picked is a `ColorClickedEvent`, the favourite button marks or unmarks the product); 1 the add-to-cart
 * button, the first commit's `ConstantCallback` 28 (`ToggleEvent`), disabled while the item is being added.
 */
class ProductItemLambda(
    private val state: ProductDetailState,
    private val onAction: (Any?) -> Unit,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val product = state.product
        when (kind) {
            0 -> ComponentKit.ProductDetails(
                name = product.name,
                price = product.price,
                colorName = product.colorName,
                images = product.images as List<String>,
                selectedColor = product.selectedColor,
                colorMap = product.colorMap,
                isFavorite = product.isFavorite,
                favoriteClicked = { onAction(OnFavoriteClicked(product.isFavorite, Favorite(product.sku, product.vendorId))) },
                tryOnClicked = {},
                buttonConfig = ProductLayout.Detail,
                soldBy = product.vendorName,
                onColorChange = { color -> onAction(ColorClickedEvent(color, product.sku)) },
            )
            else -> {
                val addToCart = ConstantCallback(onAction, 28)
                gradientButton(stringResource(R.string.cart_btn_label_add_to_cart), { addToCart.invoke() }, enabled = !state.isAddToCartLoading)
            }
        }
    }
}
