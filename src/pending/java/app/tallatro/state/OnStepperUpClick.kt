package app.tallatro.state

/**
 * Increment stepper event for a single return item.
 */
data class OnStepperUpClick(
    val item: ReturnItem
) : ReturnScreenEvent
