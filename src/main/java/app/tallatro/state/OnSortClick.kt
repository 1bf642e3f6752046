package app.tallatro.state

import app.state.AccountEvent

import app.filter.ui.FilterSort

/**
 * An active filter that records a sort request for the given FilterSort.
 */
data class OnSortClick(val type: FilterSort) : AccountEvent
