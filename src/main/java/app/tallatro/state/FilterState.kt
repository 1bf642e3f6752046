package app.tallatro.state

/**
 * The filter page's state: the images shown, the filter categories and product categories, whether the filters are expanded
 * and being applied, whether try-on is offered, the catalog's loading and error flags, its brands and size facets.
 */
data class FilterState(
    val imageUrls: List<String> = emptyList(),
    val filterCategories: List<Any?> = emptyList(),
    val categories: List<Any?> = emptyList(),
    val isFilterExpanded: Boolean = false,
    val isApplyFiltersLoading: Boolean = false,
    val isVirtualTryOnEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val brands: List<Any?> = emptyList(),
    val facets: List<Any?> = emptyList(),
)
