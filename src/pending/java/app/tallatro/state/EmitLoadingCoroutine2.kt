package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply

/**
 * Emits Loading on screenLoadingState; the cast requires SignUpStates.
 */
suspend fun SignUpViewModel.EmitLoadingCoroutine2() {
    (states as SignUpStates).screenLoadingState.emit(ApiReply.Loading())
}
