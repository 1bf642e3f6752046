package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply

/**
 * Emits the same Complete reply as EmitCompleteCoroutine on screenLoadingState.
 */
suspend fun SignUpViewModel.EmitCompletedStateCoroutine() {
    (states as PatientSignUpStates).screenLoadingState.emit(ApiReply.Complete())
}

/** The same job in the form callers launch it: built for [viewModel], then run. */
fun EmitCompletedStateCoroutine(viewModel: SignUpViewModel): suspend () -> Unit = { viewModel.EmitCompletedStateCoroutine() }
