package app.tallatro.event

/** The cart screen's back action was taken. */
object CartBackEvent

/** The cart's dialog was dismissed. */
object CartDismissEvent

/** The cart moves on to adding a shipping address. */
object CartShippingAddEvent
