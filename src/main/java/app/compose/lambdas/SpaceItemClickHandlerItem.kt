package app.compose.lambdas

/** The item of a home space that was clicked: its header, its banner or its footer. */
sealed class SpaceItemClickHandlerItem {
    object Header : SpaceItemClickHandlerItem()
    object Banner : SpaceItemClickHandlerItem()
    object Footer : SpaceItemClickHandlerItem()
}
