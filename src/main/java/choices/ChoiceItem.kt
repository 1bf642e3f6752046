package choices

/**
 * An entry of the settings menu's sections (the pending app/ui3/ScreenBodyLambda's `MenuItem` sections), as
 * app.cart.ui.ActionDispatcher's kinds 4, 5, 7, 8 and 9 hand it on. What an entry holds is said nowhere in the first
 * commit, so it has no members.
 */
interface ChoiceItem
