package app.state

/**
 * What the return screens send to ReturnOrderViewModel: item and stepper clicks, answers, reason,
 * shipment option, barcode saving and the primary action. The events that carry nothing are the
 * objects below.
 */
interface ReturnScreenEvent {
    /** Lets the same endpoint be sent again after a failed step. */
    object OnRetryClick : ReturnScreenEvent

    object OnCancelClick : ReturnScreenEvent

    object OnHelpClick : ReturnScreenEvent
}
