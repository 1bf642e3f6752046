/*
 * Loads one page of filtered products for an ecpId and emits exactly one ApiReply, either the
 * mapped product list or an error.
 */
package app.auth

import app.auth2.classNameOf
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.ProductOptions
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiReply<Any>>.fetchProductOptionsSuspend(
    repoApi: StoreApiImpl,
    ecpId: String,
    searchTerm: String?,
    page: Int? = null,
    pageSize: Int? = null,
    options: String?,
    productAttributes: ProductOptions,
    order: String?
) {
    emit(
        try {
            // searchTerm goes in as text, options as encounterId and order as category;
            // ProductListMapper type 1 merges results that share a display name.
            repoApi.catalogApi.loadFilteredProducts(
                ecpId = ecpId,
                text = searchTerm,
                pageNumber = page,
                pageSize = pageSize,
                encounterId = options,
                filter = productAttributes,
                category = order
            ).toApiReply(ProductListMapper(repoApi, 1))
        } catch (e: Exception) {
            // Any exception becomes an Other error that is logged to analytics and then emitted,
            // so the collector gets a reply instead of the exception.
            ApiReply.Error<Any>(
                ApiErrorType.Other(e)
            ).also { repoApi.analytics.log(it.toAnalyticEvent(repoApi.classNameOf())) }
        }
    )
}
