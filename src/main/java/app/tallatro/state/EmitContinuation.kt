package app.tallatro.state

import app.tallatro.event.ScreenContentState

/** Publishes a new screen content state. */
internal suspend fun CheckoutViewModel.emitContinuation(value: Any?) {
    // Throws ClassCastException if value is null or not a ScreenContentState.
    states.contentBuilder.emit(
        value as ScreenContentState
    )
}
