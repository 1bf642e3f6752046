package filter

import androidx.annotation.StringRes
import com.velrevex.tallatro.R

/**
 * What the product list is sorted by (ProductListState.selectedSort). ApplyReplyCoroutine sorts a reply by the
 * ordinal through ProductTypeSwitchMap: 1 and 2 by price up and down, 3 newest updatedAt first, 4 by name;
 * Featured (0) keeps the reply's order.
 */
enum class SortType(@param:StringRes val title: Int) {
    Featured(R.string.sort_featured),
    PriceLowToHigh(R.string.sort_price_low_to_high),
    PriceHighToLow(R.string.sort_price_high_to_low),
    Newest(R.string.sort_newest),
    Name(R.string.sort_name),
}
