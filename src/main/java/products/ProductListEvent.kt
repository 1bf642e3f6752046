package products

import app.filter.ui.FilterSort
import app.filter.ui.FilterType
import com.velrevex.tallatro.model.v2.Product

/** What the product list and its filter and sort sheets ask of the screen's host. */
sealed interface ProductListEvent {
    /** Load the list again after an error. */
    object Retry : ProductListEvent

    /** Turn the filter option [selected] of [filter] on or off. */
    data class FilterSelected(val filter: FilterType, val selected: String) : ProductListEvent

    /** Clear the chosen filter options. */
    object ResetFilters : ProductListEvent

    /** Show the list with the chosen filter options. */
    object ApplyFilters : ProductListEvent

    /** Choose [sort] as the list's order. */
    data class SortSelected(val sort: FilterSort) : ProductListEvent

    /** Show the list in the chosen order. */
    object ApplySort : ProductListEvent

    /** Open the details of the product at [index] (an entry's click). */
    data class ProductSelected(val index: Int) : ProductListEvent

    /** Mark [product] a favourite, or unmark it (an entry's favourite button). */
    data class FavoriteClicked(val product: Product) : ProductListEvent
}
