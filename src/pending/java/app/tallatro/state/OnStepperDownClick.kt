package app.tallatro.state

/**
 * Decrement stepper event for a single return item.
 */
data class OnStepperDownClick(
    val item: ReturnItem
) : ReturnScreenEvent
