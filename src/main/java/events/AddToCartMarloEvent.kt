package events

/** Adds an order's items to the cart: the same event as [app.tallatro.event.AddToCartTallatro], which the cart view model handles. */
typealias AddToCartMarloEvent = app.tallatro.event.AddToCartTallatro
