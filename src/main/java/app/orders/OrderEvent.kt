package app.orders

/** The actions an order's details screen offers; MainViewModel routes each to its screen. */
enum class OrderEvent {
    TRACK,
    REFILL,
    SUBMIT_OTO,
    APPROVE,
    FILE_WARRANTY,
    TACTUS,
}
