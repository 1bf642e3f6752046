/*
 * Maps a Products page to a list of UI products and serves as the mapper passed to toApiReply.
 */
package app.auth

import com.velrevex.tallatro.model.store.ProductAttributesLists.Companion.mergeWith
import com.velrevex.tallatro.model.store.ProductDetails
import com.velrevex.tallatro.model.store.Products
import com.velrevex.tallatro.model.v2.Product.Companion.toProductUI

class ProductListMapper(
    private val repoApi: StoreApiImpl,
    private val type: Int
) : (Products) -> Any {

    /**
     * Type 0 converts each result one to one. Any other value first merges results with the same
     * displayName, so results A, B, A give two items, A and B, with A carrying both attribute
     * sets.
     */
    override fun invoke(products: Products): Any = when(type) {
        0 -> {
            products.results.map {
                it.toProductUI(repoApi.colorUrls)
            }
        }
        else -> {
            // LinkedHashMap keeps first-seen order, so a merged item sits where its name first
            // occurred. A later duplicate adds only its productAttributes and keeps the first
            // entry's other fields.
            val map: MutableMap<String, ProductDetails> = LinkedHashMap()
            products.results.forEach { product ->
                if (map.containsKey(product.displayName)) {
                    map.put(
                        product.displayName,
                        map[product.displayName]!!.copy(
                            productAttributes = map[product.displayName]!!.productAttributes.mergeWith(
                                product.productAttributes
                            )
                        )
                    )
                } else {
                    map.put(product.displayName, product)
                }
            }
            map.values.toList().map {
                it.toProductUI(repoApi.colorUrls)
            }
        }
    }
}
