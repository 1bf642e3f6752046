/*
 * Holds one product list screen's values, including the active filter selections and sort, and
 * offers a copy whose per-field replacements are chosen by a bit mask.
 */
package app.tallatro.state

import androidx.annotation.StringRes
import com.velrevex.tallatro.model.store.AltProductColorsImages
import com.velrevex.tallatro.model.v2.FilterSelection
import com.velrevex.tallatro.model.v2.Product
import app.filter.ui.FilterSort

/**
 * Data class copy and equality cover all ten fields, so an update builds a new state instead of
 * changing this one.
 */
data class ProductListState(
    val title: String?,
    @StringRes val titleStringRes: Int?,
    val products: List<Product>,
    val isLoading: Boolean,
    val isError: Boolean,
    val filteringOptions: List<FilteringOption>,
    val selectedFilterOptions: Set<FilterSelection>,
    @JvmField val selectedSort: FilterSort?,
    val altColorsImages: Map<String, List<AltProductColorsImages>>,
    val isVirtualTryOnEnabled: Boolean,
) {
    /**
     * Maps each selection to its option in the set's iteration order; two selections with the same
     * option give duplicate entries, and an empty set gives an empty list.
     */
    fun selectedOptions(): ArrayList<Option> {
        return ArrayList(selectedFilterOptions.map { it.option })
    }

    /**
     * For example, mask 5 (bits 1 and 4) keeps the state's title and products and takes every
     * other field from the arguments. Where a bit is clear for products, filteringOptions,
     * selectedFilterOptions or altColorsImages, a null argument throws NullPointerException. Bits
     * above 512 have no effect.
     */
    companion object {
        /** copy with defaults as the compiled coroutines call it: a set bit i of [mask] keeps the state's i-th value. */
        @JvmStatic
        fun `copy$default`(
            state: ProductListState, title: String?, titleStringRes: Int?, products: List<Product>?, isLoading: Boolean,
            isError: Boolean, filteringOptions: List<FilteringOption>?, selectedFilterOptions: Set<FilterSelection>?,
            selectedSort: FilterSort?, altColorsImages: Map<String, List<AltProductColorsImages>>?,
            isVirtualTryOnEnabled: Boolean, mask: Int,
        ): ProductListState = ProductListState(
            if (mask and 1 != 0) state.title else title,
            if (mask and 2 != 0) state.titleStringRes else titleStringRes,
            if (mask and 4 != 0) state.products else products!!,
            if (mask and 8 != 0) state.isLoading else isLoading,
            if (mask and 16 != 0) state.isError else isError,
            if (mask and 32 != 0) state.filteringOptions else filteringOptions!!,
            if (mask and 64 != 0) state.selectedFilterOptions else selectedFilterOptions!!,
            if (mask and 128 != 0) state.selectedSort else selectedSort,
            if (mask and 256 != 0) state.altColorsImages else altColorsImages!!,
            if (mask and 512 != 0) state.isVirtualTryOnEnabled else isVirtualTryOnEnabled,
        )
    }
}
