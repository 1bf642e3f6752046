/*
 * Loads OTC products only once: it fetches the catalog, logs it, filters it through the current
 * patient order and a product map, then publishes the result.
 */
package app.tallatro.state

import app.auth2.classNameOf
import analytics.DebugLog

class OtcProductLoader(private val store: CartViewModel) {
    suspend fun load() {
        val user = store.auth.user ?: return
        // A non-empty list means products were already loaded, so repeat calls make no requests.
        if (store.states.otcProducts.value.isNotEmpty()) return
        val productsData = store.selectionFlow.getOtcCatalog(user).toData() ?: return
        store.analytics.log(DebugLog(classNameOf(store), "Retrieved OTC products -> $productsData"))
        // The order is read from state, not from the API, so OrderSupplyLoader must have published
        // it first; otherwise the fetched catalog is dropped.
        val order = store.states.tallatroPatientOrder.value ?: return
        val map = store.selectionFlow.getOtcTallatroProductMap(user)
        val products = order.filterOtcProducts(productsData, map)
        store.states.otcProducts.emit(products)
    }
}
