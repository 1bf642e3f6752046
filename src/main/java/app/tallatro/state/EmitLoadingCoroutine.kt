/*
 * Marks the sign-up screen as loading by emitting ApiReply.Loading to screenLoadingState.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply

suspend fun emitLoadingCoroutine(viewModel: SignUpViewModel) {
    suspend fun PatientSignUpStates.emitLoading() {
        screenLoadingState.emit(ApiReply.Loading())
    }

    viewModel.states.emitLoading()
}
