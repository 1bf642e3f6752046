package shared

/** The action over an activity and two field states: [app.nav.screens.CartItemClickHandler] under the name the main activity's routes use. */
typealias FieldStateAction = app.nav.screens.CartItemClickHandler
