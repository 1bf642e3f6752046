/*
 * Wraps the drop-off location the user picked as a return-screen event.
 */
package app.tallatro.state

import app.state.ReturnScreenEvent

data class OnDropOffLocationClick(val location: DropOffLocation) : ReturnScreenEvent {
    override fun toString(): String {
        return "OnDropOffLocationClick(location=$location)"
    }
}
