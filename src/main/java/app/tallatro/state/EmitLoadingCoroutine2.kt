package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply

/**
 * Emits Loading on screenLoadingState; the cast requires SignUpStates.
 */
suspend fun SignUpViewModel.EmitLoadingCoroutine2() {
    (states as SignUpStates).screenLoadingState.emit(ApiReply.Loading())
}

/** The same job in the form callers launch it: built for [viewModel], then run. */
fun EmitLoadingCoroutine2(viewModel: SignUpViewModel): suspend () -> Unit = { viewModel.EmitLoadingCoroutine2() }
