package app.tallatro.state

import androidx.annotation.StringRes
import com.velrevex.tallatro.model.store.AltProductColorsImages
import com.velrevex.tallatro.model.v2.FilterSelection
import com.velrevex.tallatro.model.v2.Product
import app.filter.ui.FilterSort

data class ProductListState(
    val title: String?,
    @StringRes val titleStringRes: Int?,
    val products: List<Product>,
    val isLoading: Boolean,
    val isError: Boolean,
    val filteringOptions: List<FilteringOption>,
    val selectedFilterOptions: Set<FilterSelection>,
    val selectedSort: FilterSort?,
    val altColorsImages: Map<String, List<AltProductColorsImages>>,
    val isVirtualTryOnEnabled: Boolean,
) {
    /**
     * Builds a new list on each call, with one entry per selection, so two selections with the
     * same option give duplicates.
     */
    fun selectedOptions(): ArrayList<Option> {
        return ArrayList(selectedFilterOptions.map { it.option })
    }
}
