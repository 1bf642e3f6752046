/*
 * Fetches the vendor catalog for the user's tallatroEcpId. Its categories then replace
 * productCategories, wrapped as a success reply.
 */
package app.tallatro.state

import kotlinx.coroutines.flow.update
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.v2.CatalogResponse

internal class VendorCatalogLoader2(private val user: User, private val repository: CheckoutViewModel) {
    suspend fun run() {
        // Users without a tallatroEcpId skip the fetch and leave productCategories untouched.
        val vendorId = user.tallatroEcpId ?: return

        // A failed or empty reply leaves productCategories unchanged.
        repository.addressApi.getVendorCatalogs(vendorId).toData<CatalogResponse>()?.apply {
            repository.states.productCategories.update { ApiReply.OnSuccessNext(this.productCategories) }
        }
    }
}
