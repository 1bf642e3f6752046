/*
 * Account event carrying the chosen magnification option as a plain string.
 */
package app.tallatro.state

import app.state.AccountEvent

data class MagnificationOptionClicked(
    val option: String
) : AccountEvent
