package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply

/**
 * The cast throws ClassCastException if states is not PatientSignUpStates.
 */
suspend fun SignUpViewModel.EmitCompleteCoroutine() {
    (states as PatientSignUpStates).screenLoadingState.emit(ApiReply.Complete())
}
