package state

/** What a tabbed pager screen shows: whether loading failed, whether there is nothing, and the entries of each page. */
data class PagerScreenState(val hasError: Boolean, val isEmpty: Boolean, val pages: List<List<Any?>>)
