package lists

/**
 * The content type of each row of a list in a lazy list (`items(list)`'s content-type lambda): the first commit's compiled
 * form of it is [app.cart.ui.ListItemAccessor] (reads the row's item, gives no type); the number is only its kind.
 */
typealias ContentTypeProvider = app.cart.ui.ListItemAccessor
