/*
 * Publishes a catalog response's product categories into the cart view model's state.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.v2.CatalogResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed as a launch block; invoke
 * ignores its scope.
 */
class CategoryLoader(
    private val store: CartViewModel,
    private val catalogResponse: CatalogResponse,
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine's block, it loads. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        store.states.productCategories.emit(catalogResponse.productCategories)
    }
}
