package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply

/**
 * The cast throws ClassCastException if states is not SignUpStates.
 */
suspend fun SignUpViewModel.EmitCompleteCoroutine() {
    (states as SignUpStates).screenLoadingState.emit(ApiReply.Complete())
}
