/*
 * Account event carrying a clicked brand and whether to navigate and clear filters.
 */
package app.tallatro.state

import app.state.AccountEvent

import com.velrevex.tallatro.model.v2.Brand

data class BrandClicked(
    val brand: Brand,
    val shouldNavigate: Boolean,
    val shouldClearFilters: Boolean
): AccountEvent
