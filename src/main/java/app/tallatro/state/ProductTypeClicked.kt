/*
 * Account event carrying a clicked category and two flags: whether to navigate and whether to
 * clear filters.
 */
package app.tallatro.state

import app.state.AccountEvent
import com.velrevex.tallatro.model.v2.Category

data class ProductTypeClicked(
    val category: Category,
    val shouldNavigate: Boolean,
    val shouldClearFilters: Boolean
): AccountEvent
