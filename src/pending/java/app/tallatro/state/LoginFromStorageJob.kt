package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply

class LoginFromStorageJob(private val viewModel: MainViewModel2) {
    suspend fun run() = when (val reply = viewModel.authApi.loginFromStorage()) {
        is ApiReply.OnSuccessNext -> {
            // A success clears any earlier login error, while other non-error replies leave it
            // unchanged.
            viewModel.states2.loginError.emit(null)
        }
        is ApiReply.Error -> viewModel.states2.loginError.emit(reply.errorType)
        else -> {}
    }
}
