package choices

/**
 * An entry of the settings menu's sections ([app.menu.MenuItem]) under the name app.cart.ui.ActionDispatcher's kinds 4, 5, 7, 8
 * and 9 hand it on by.
 */
typealias ChoiceItem = app.menu.MenuItem
