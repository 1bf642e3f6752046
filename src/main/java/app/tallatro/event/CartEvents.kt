package app.tallatro.event

/** The cart screen's back action was taken. */
object CartBackEvent

/** The cart's dialog was dismissed. */
object CartDismissEvent

/** The cart moves on to adding a shipping address. */
object CartShippingAddEvent

/** The cart totals are being worked out again. */
object LoadingEvent

/** The Novus cart is to be emptied. */
object ClearCartEvent

/** The cart is to be dumped and shown as the cart API then holds it. */
object CartDumpEvent
