package app.cart.ui

/** The form field state that the cart forms name here is the one in app.flow4. */
typealias FieldState = app.flow4.FieldState
