package app.filter.ui

/** The kinds of filter the store offers ([com.velrevex.tallatro.model.v2.FilterType]) under the name the store screens use. */
typealias FilterType = com.velrevex.tallatro.model.v2.FilterType

/** What the product list is sorted by: a [filter.SortType] (see app.tallatro.state.OnSortClick). */
typealias FilterSort = filter.SortType
