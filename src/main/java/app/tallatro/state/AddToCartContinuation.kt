/*
 * Picks the store option matching the detail screen's color, size and magnification, then adds it
 * to the cart or swaps it in for the old SKU. After that it closes both dialogs, clears the old
 * SKU and sets the page to the cart. If there is no signed-in user, or a replace has no old SKU,
 * no cart call is made, but the reset and navigation still happen.
 */
package app.tallatro.state

import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.model.store.OptionProductDetails
import com.velrevex.tallatro.model.v2.Size
import kotlinx.coroutines.flow.update

/**
 * Adds the option matching the selected color, size and magnification to the cart, or replaces the
 * old cart item with it, then resets the dialog state and opens the cart.
 */
internal suspend fun ProductBrowseViewModel.addToCartContinuation(replaceExisting: Boolean) {
    val storeProduct = storeProduct
    // Returns here only when the option list exists but is empty. A null product or null option
    // list falls through to the loop, which then finds no match and returns at the null check
    // below.
    if (storeProduct?.options != null && storeProduct.options.isEmpty()) {
        return
    }

    var selectedOption: OptionProductDetails? = null

    for (option in storeProduct?.options.orEmpty()) {
        // All three attributes must match, and the first match wins. The size is mapped from its
        // server key before comparing.
        if (
            option.productAttributes.frameColor == detailState.value.product.selectedColor &&
            Size.findByServerKey(option.productAttributes.size) == detailState.value.selectedSize &&
            option.productAttributes.magnification == detailState.value.selectedMagnificationOption
        ) {
            selectedOption = option
            break
        }
    }

    val vendorId = detailState.value.product.vendorId

    if (selectedOption == null) {
        return
    }

    tallatroAuth.user?.let { user ->
        if (replaceExisting) {
            val oldSku = detailState.value.oldSku
            if (oldSku != null) {
                storeCartApi.replaceCartItemNovus(
                    user = user,
                    vendorId = vendorId,
                    oldSku = oldSku,
                    newVendorId = vendorId,
                    newSku = selectedOption.sku
                )
            }
        } else {
            storeCartApi.addToCartNovus(
                user = user,
                vendorId = vendorId,
                sku = selectedOption.sku
            )
        }
    }

    // Clearing oldSku keeps a later replace from reusing an SKU that has already been swapped out.
    detailState.update {
        it.copy(
            addToCartDialogEnable = false,
            replaceDialogEnable = false,
            oldSku = null
        )
    }

    pageState.update { AppEndpoint.Cart }
}
