package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoginFromStorageJob(private val viewModel: MainViewModel2) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled callers launch it in; the completion they pass is not kept. */
    constructor(viewModel: MainViewModel2, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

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
