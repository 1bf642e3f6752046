/*
 * Toggles a product's favorite flag for the signed-in patient and syncs the detail and list states
 * with the server reply.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.store.UpdateFavorites
import kotlinx.coroutines.flow.update

internal suspend fun ProductBrowseViewModel.updateFavoritesContinuation(favoriteRequest: OnFavoriteClicked) {
    val tallatroId = tallatroAuth.user?.tallatroId
    if (tallatroId != null) {
        // Stamps the patient id onto the favorite sent to the server.
        val favorite = favoriteRequest.favorite.copy(patientId = tallatroId)
        val request = UpdateFavorites(
            add = if (!favoriteRequest.isFavorite) {
                listOf(favorite)
            } else {
                null
            },
            remove = if (favoriteRequest.isFavorite) {
                listOf(favorite)
            } else {
                null
            }
        )
        val response = sessionRepository.updateFavorites(patientId = tallatroId, updateFavorites = request)
        detailState.update {
            it.copy(
                product = it.product.copy(
                    isFavorite = response?.favorites?.any { f ->
                        f.sku == it.product.sku
                    } ?: it.product.isFavorite
                )
            )
        }
        productListState.update {
            it.copy(products = it.products.map { p ->
                if (p.sku == favoriteRequest.favorite.sku) {
                    p.copy(isFavorite = response?.favorites?.any { f ->
                        f.sku == p.sku
                    } ?: p.isFavorite)
                } else {
                    p
                }
            })
        }
    }
}
