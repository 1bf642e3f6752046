package app.tallatro.state

/**
 * Event for one return item; data-class equality compares the item.
 */
data class OnReturnItemClick(
    val item: ReturnItem
) : ReturnScreenEvent
