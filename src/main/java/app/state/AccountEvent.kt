package app.state

/**
 * What the store screens send to ProductBrowseViewModel: category, brand, size, colour, filter and
 * sort choices, favourites and product clicks.
 */
interface AccountEvent
