package app.state

/** What the order screens send to MainViewModel: history loading, order and action clicks. */
interface OrderEvent
