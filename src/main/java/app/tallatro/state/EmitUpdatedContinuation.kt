package app.tallatro.state

import app.tallatro.event.ScreenContentState
import app.tallatro.event.ScreenLoadingStateEvent

/** Replaces the API reply of the current screen content state. */
internal suspend fun CheckoutViewModel.emitUpdatedContinuation(value: ScreenLoadingStateEvent) {
    val flow = states.contentBuilder
    // Throws if the current value is not a ScreenContentState. Every field except apiReply carries
    // over.
    val s = flow.value as ScreenContentState
    flow.emit(
        ScreenContentState(s.backgroundColor, s.isTallatro2, s.showTallatro2BottomBar, value.apiReply)
    )
}
