/*
 * Loads one page of products for an ecpId and emits exactly one ApiReply; exceptions become a
 * logged Other error and are not rethrown.
 */
package app.auth

import app.auth2.classNameOf
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiReply<Any>>.fetchProductsSuspend(
    repoApi: StoreApiImpl,
    ecpId: String,
    searchTerm: String?,
    order: String?,
    page: Int? = null,
    pageSize: Int? = null
) {
    emit(
        try {
            // order is sent as encounterId; ProductListMapper type 0 maps each result one to one,
            // without merging.
            repoApi.catalogApi.loadProducts(
                ecpId = ecpId,
                text = searchTerm,
                encounterId = order,
                pageNumber = page,
                pageSize = pageSize
            ).toApiReply(ProductListMapper(repoApi, 0))
        } catch (e: Exception) {
            ApiReply.Error<Any>(
                ApiErrorType.Other(e)
            ).also { repoApi.analytics.log(it.toAnalyticEvent(repoApi.classNameOf())) }
        }
    )
}
