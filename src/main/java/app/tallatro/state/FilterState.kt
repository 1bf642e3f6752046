package app.tallatro.state

import com.velrevex.tallatro.model.v2.Brand
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.model.v2.FilterSection
import com.velrevex.tallatro.model.v2.Size

/**
 * The product filter screen's state: the catalog's brands, categories and sizes (facets) once
 * loaded, the filter sections offered, and the loading, error and expanded flags.
 */
data class FilterState(
    val imageUrls: List<String> = emptyList(),
    val filterCategories: List<FilterSection> = emptyList(),
    val categories: List<Category> = emptyList(),
    val brands: List<Brand> = emptyList(),
    val facets: List<Size> = emptyList(),
    val isFilterExpanded: Boolean = false,
    val isApplyFiltersLoading: Boolean = false,
    val isVirtualTryOnEnabled: Boolean = false,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
) {
    /** The sizes and the product types (categories) under the names the filter screen reads. */
    val sizes: List<Size> get() = facets
    val options: List<Category> get() = categories
}
