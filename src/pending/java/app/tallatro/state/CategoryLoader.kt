package app.tallatro.state

import com.velrevex.tallatro.model.v2.CatalogResponse

class CategoryLoader(
    private val store: CartViewModel,
    private val catalogResponse: CatalogResponse,
) {
    /**
     * The categories always come from the response given at construction.
     */
    suspend fun load() {
        store.states.productCategories.emit(catalogResponse.getProductCategories())
    }
}
