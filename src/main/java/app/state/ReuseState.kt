package app.state

/** Whether the customer asked to save the payment method for later use, read from the save-for-reuse field. */
enum class ReuseState {
    RequestReuse,
    RequestNoReuse,
    NoRequest,
}
