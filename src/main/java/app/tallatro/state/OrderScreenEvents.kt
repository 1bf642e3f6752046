package app.tallatro.state

import app.state.OrderEvent

/** Asks MainViewModel to load the order history. */
object LoadOrderHistory : OrderEvent

/** Clears the pending navigation target once it has been followed. */
object ClearNavigation : OrderEvent

/** Asks MainViewModel to open the product list. */
object NavigateToProductList : OrderEvent
