package app.tallatro.event

import app.event.BaseEvent

/**
 * Asks for the prescription's issue date to be picked; the date picker keeps it as its date type,
 * so the picked date goes to OnIssueDateSelected. ExpiryDateSelectEvent is its expiry counterpart.
 */
object RxEditingState : BaseEvent() {
    /** The one instance, under the name Java callers read it by. */
    @JvmField
    val instance: RxEditingState = this
}
