package app.tallatro.state

import app.state.AccountEvent

import app.filter.ui.FilterType

/**
 * An active filter that records a sort request for the given FilterType.
 */
data class OnSortClick(val type: FilterType) : AccountEvent
