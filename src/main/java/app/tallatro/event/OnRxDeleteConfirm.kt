package app.tallatro.event

import app.event.BaseEvent
import app.flow4.AlertDialogState

/**
 * Event pairing the id with an AlertDialogState; both take part in equality.
 */
data class OnRxDeleteConfirm(
    val id: String,
    val dialogProps: AlertDialogState
) : BaseEvent() {
    /** The Rx's id under the name the Rx jobs read it by. */
    @JvmField val rxId: String = id
}
