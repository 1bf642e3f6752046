/*
 * Loads the filter data for the current ECP into the filter and list states. It sets loading,
 * fetches the vendor catalog and, only when that succeeds, fetches colors and sort options. When
 * the ECP id is null, nothing runs after the loading flag is set. When the catalog call returns an
 * error, the error flag is set instead.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.flow.update

/** Loads the vendor catalog, frame colors and sort options for the current ECP. */
internal suspend fun ProductBrowseViewModel.loadCatalogContinuation() {
    filterState.update { it.copy(isLoading = true, isError = false) }
    val ecpId = tallatroAuth.ecp?.ecpId
    if (ecpId != null) {
        val value = sessionRepository.getVendorCatalogs(ecpId)
        if (value is ApiReply.OnSuccessNext) {
            val firstBrand = value.value.brandList.firstOrNull()
            // Colors are fetched only for the first brand. With an empty brand list, colors stay
            // null and the frameColors already held are kept.
            val colors = if (firstBrand != null) sessionRepository.getColors(firstBrand.vendorId) else null
            if (colors is ApiReply.OnSuccessNext) {
                val colorsResp = colors.toData<Map<String?, List<String>?>>()
                if (colorsResp != null) {
                    frameColors = colorsResp as MutableMap<String?, MutableList<String?>?>
                }
            }
            // A failed color or sort request does not stop the filter update below. Each of them
            // only leaves its own earlier value in place.
            val filteringOptions = sessionRepository.getFilteringOptions(ecpId)
            if (filteringOptions is ApiReply.OnSuccessNext) {
                val optionsResp = filteringOptions.toData<List<SortOption?>?>()
                if (optionsResp != null) productListState.update { it.copy(sortOptionList = optionsResp as MutableList<SortOption?>?) }
            }
            filterState.update {
                it.copy(
                    brands = value.value.brandList,
                    categories = value.value.productCategories,
                    facets = value.value.sizeList,
                    isLoading = false
                )
            }
        } else if (value is ApiReply.Error) {
            filterState.update { it.copy(isError = true, isLoading = false) }
        }
    }
}
