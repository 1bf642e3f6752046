package app.auth

import app.api.TallatroProductRepository
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.Pagination
import com.velrevex.tallatro.model.store.ProductDetails
import com.velrevex.tallatro.model.store.ProductOptions
import com.velrevex.tallatro.model.store.Products

/**
 * A product search's answer as the store API's search bodies read it: its modules by name, each a
 * list of items that may carry a product, whose image details get the frame URL of their first colour.
 */
data class ProductSearchResults(
    val pagination: Pagination?,
    val modulesMap: Map<String, ProductSearchModule>?,
) {
    companion object {
        /** The catalog's page of products as one "products" module; each product's colours are its image resource. */
        fun of(products: Products) = ProductSearchResults(
            products.pagination,
            mapOf("products" to ProductSearchModule(products.results.map {
                ProductSearchItem(SearchProduct(it, ProductImageDetails(it.productAttributes.frameColor.joinToString(","))))
            })),
        )
    }
}

data class ProductSearchModule(val data: List<ProductSearchItem>)

data class ProductSearchItem(val product: SearchProduct?)

data class SearchProduct(val details: ProductDetails, val imageDetails: ProductImageDetails)

/** [imageResource] holds the comma-separated colours; [frame] the URL of the first colour's frame image, once known. */
data class ProductImageDetails(val imageResource: String, var frame: String? = null)

/** The vendor's products (query names the vendor, sort the category) as a search answer. */
fun TallatroProductRepository.loadProducts(ecpId: String, query: String?, page: Int?, pageSize: Int?, sort: String?): ApiReply<ProductSearchResults> =
    loadProducts(ecpId, query, sort, page, pageSize).toApiReply { ProductSearchResults.of(it) }

/**
 * The products matching [options] as a search answer: [productSku] names the vendor, [sort] the
 * query mode (e.g. "parent") and [query] the category.
 */
fun TallatroProductRepository.loadProductsByProductOptions(
    ecpId: String,
    productSku: String?,
    page: Int?,
    pageSize: Int?,
    options: ProductOptions,
    sort: String?,
    query: String?,
): ApiReply<ProductSearchResults> =
    loadFilteredProducts(ecpId, query, page, pageSize, sort, productSku, options).toApiReply { ProductSearchResults.of(it) }
