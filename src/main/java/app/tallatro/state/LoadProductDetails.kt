/*
 * Loads one product for the signed-in ECP and fills the product detail state from it. SKU and
 * vendor id come from the matching entry in the already loaded product list, with the arguments as
 * fallback. On success the raw product is kept on the view model, its parent becomes the detail UI
 * model, and the first frame color is selected. An option SKU from a link can then override price,
 * color, images and stock. Errors set the error flag, and other reply kinds leave state as is.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.v2.Product
import com.velrevex.tallatro.model.v2.Product.Companion.toProductUI
import kotlinx.coroutines.flow.update

suspend fun loadProductDetails(
    viewModel: ProductBrowseViewModel,
    sku: String,
    vendorId: String?,
    optionSkuFromURI: String?
) {
    // Without an ECP the function returns before any request, and detailState, including
    // isLoading, is left unchanged.
    val ecpId = viewModel.tallatroAuth.ecp?.ecpId ?: return
    val productSku = viewModel.productListState.value.products.firstOrNull {
        it.sku == sku
    }?.sku ?: sku
    // The list entry's vendorId wins, and the argument is used only when no entry matches or its
    // vendorId is null.
    val vendorProductId = viewModel.productListState.value.products.firstOrNull {
        it.sku == sku
    }?.vendorId ?: vendorId
    when (
        val reply = viewModel.sessionRepository.getProduct(
            ecpId,
            productSku,
            vendorProductId
        )
    ) {
        is ApiReply.OnSuccessNext -> {
            // Stored before the UI update because the link option filtering below reads
            // storeProduct back.
            viewModel.storeProduct = reply.value
            // When parent is null or toProductUI yields null, nothing else happens and isLoading
            // stays as it was.
            reply.value.parent?.let { it.toProductUI(viewModel.imagesBySku) }?.also { productUI ->
                viewModel.detailState.update { currentState ->
                    val productListState = viewModel.productListFlow.value
                    // The first colorMap entry becomes the initial color. With an empty map the color
                    // name stays empty.
                    val currentColorName = productUI.colorMap.entries.firstOrNull()?.key
                    val currentProduct = productUI.copy(
                        colorName = currentColorName ?: "",
                        isFavorite = viewModel.productListState.value.products.firstOrNull { it.sku == sku }?.isFavorite == true
                    )
                    currentState.copy(
                        title = productListState.title,
                        titleStringRes = productListState.titleStringRes,
                        product = currentProduct,
                        selectedSize = productUI.sizeOptions.singleOrNull(),
                        selectedMagnificationOption = productUI.magnificationOptions.singleOrNull(),
                        isLoading = false
                    )
                }
                // This is the same first key used for currentColorName, so selection runs only
                // when colorMap is non-empty.
                val colorName = productUI.colorMap.entries.firstOrNull()?.key
                if (colorName != null) {
                    viewModel.selectFrameColor(colorName)
                }

                // Preselect the option given by the link, if any
                if (optionSkuFromURI != null) {
                    // When options is null or no option has the link SKU, the preselection is
                    // skipped.
                    val optionFromURI = reply.value.options?.firstOrNull { it.sku == optionSkuFromURI }
                    if (optionFromURI != null) {
                        optionFromURI.toProductUI(viewModel.imagesBySku)
                            ?.let { productOption ->
                                val filteredMagnificationOptions = viewModel.storeProduct?.options
                                    ?.filter { it.productAttributes.frameColor == productOption.colorName }
                                    ?.mapNotNull { it.productAttributes.magnification }
                                viewModel.detailState.update { currentState ->
                                    val currentProduct = currentState.product
                                    // Unlike the parent, the option's first size and magnification
                                    // are taken even when it has several.
                                    currentState.copy(
                                        product = currentProduct.copy(
                                            magnificationOptions = filteredMagnificationOptions
                                                ?: currentState.product.magnificationOptions,
                                            price = productOption.price,
                                            selectedColor = productOption.colorName,
                                            colorName = productOption.colorName,
                                            images = productOption.images,
                                            stockState = productOption.stockState
                                        ),
                                        selectedSize = productOption.sizeOptions.firstOrNull(),
                                        selectedMagnificationOption = productOption.magnificationOptions.firstOrNull()
                                    )
                                }
                            }
                    }
                }
            }
        }

        is ApiReply.Error -> {
            // The product already in the state is kept, and only the loading and error flags
            // change.
            viewModel.detailState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    isError = true
                )
            }
        }

        else -> {}
    }
}
