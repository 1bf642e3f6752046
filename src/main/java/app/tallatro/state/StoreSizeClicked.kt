/*
 * Event carrying a chosen store size, along with flags for navigating and for clearing filters.
 */
package app.tallatro.state

import app.state.AccountEvent

import com.velrevex.tallatro.model.v2.Size

data class StoreSizeClicked(
    val size: Size,
    val shouldNavigate: Boolean,
    val shouldClearFilters: Boolean
) : AccountEvent
