package app.orders

/**
 * The steps of the return flow, in the order the screens follow. The bottom bar reads the
 * ordinals: Ineligible (3) and QR (6) close, Review (5) submits, the others go to the next step.
 */
enum class ReturnStep {
    Start,
    Reason,
    Question,
    Ineligible,
    Shipment,
    Review,
    QR,
}
