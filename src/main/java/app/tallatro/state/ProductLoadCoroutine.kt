/*
 * Loads products for a browse screen. Child products are grouped by sku first. After that flow
 * finishes collecting, parent products are merged with the user's favorites and handed to
 * ApplyReplyCoroutine.
 */
package app.tallatro.state

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

// Get parents and group by sku
suspend fun productLoadCoroutine(
    viewModel: ProductBrowseViewModel,
    storeId: String?,
    categoryId: String?,
    optionsKey: String?,
    parentId: String?,
    pageLimit: Int?
) {
    // Without an ecp or a user, nothing is loaded.
    val ecpId = viewModel.tallatroAuth.ecp?.ecpId ?: return
    val userId = viewModel.tallatroAuth.user?.tallatroId ?: return

    // Child products, grouped by sku
    viewModel.sessionRepository.getProductsByProductOptionsChild(ecpId, storeId, null, null, categoryId, viewModel.buildProductOptions(optionsKey))
        .collectLatest(GroupProductsBySkuCoroutine(viewModel))

    // Parent products
    val parentProductsFlow = viewModel.sessionRepository.getProductsByProductOptions(ecpId, storeId, null, null, "parent", categoryId, viewModel.buildProductOptions(optionsKey))

    // Aggregate favorites
    val favoritesFlow = viewModel.sessionRepository.getFavorites(userId)

    // Merge favorite data with products
    combine(parentProductsFlow, favoritesFlow, ::markFavorites).also {
        // combine waits for one value from each flow, then emits on every later change of either;
        // collectLatest drops an unfinished handler when a newer value arrives.
        it.collectLatest(ApplyReplyCoroutine(viewModel, parentId, pageLimit))
    }
}
