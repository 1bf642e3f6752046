package app.tallatro.event

import app.event.BaseEvent

/**
 * Event for the given id; show defaults to true when omitted.
 */
data class OnEditRxShow(
    val id: String,
    val show: Boolean = true
) : BaseEvent() {
    /** The Rx's id under the name the Rx jobs read it by. */
    @JvmField val rxId: String = id
}
