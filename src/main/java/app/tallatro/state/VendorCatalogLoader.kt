/*
 * Fetches one vendor's catalogs and, when the reply carries data, launches CategoryLoader with it
 * in the view model's scope.
 */
package app.tallatro.state

import androidx.lifecycle.viewModelScope
import com.velrevex.tallatro.model.v2.CatalogResponse
import kotlinx.coroutines.launch

class VendorCatalogLoader(private val viewModel: CartViewModel, private val vendorId: String) {
    suspend fun load() {
        val response = viewModel.storeApi.getVendorCatalogs(vendorId).toData<CatalogResponse>()
        response?.let {
            // load returns without waiting for the launched job.
            viewModel.viewModelScope.launch(block = CategoryLoader(viewModel, it))
        }
    }
}
