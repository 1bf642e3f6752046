/*
 * Signs in with the request's email and password through moAuth and shows the reply in the view
 * model's flows, between Loading and Complete screen events that are skipped when tmpState is
 * null. Success empties the password field, clears the error and resets attempts to 0. An Error
 * stores its errorType and adds one attempt, so 2 becomes 3.
 */
package app.tallatro.state

import app.tallatro.event.OnSignInWithPassword
import app.tallatro.event.ScreenLoadingStateEvent
import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import com.velrevex.tallatro.model.api.ApiReply

class OrderStatusCollector(
    private val viewModel: MainViewModel2,
    private val request: OnSignInWithPassword
) {
    suspend fun collect() {
        viewModel.tmpState?.handleEvent(ScreenLoadingStateEvent(ApiReply.Loading()))
        viewModel.states2.loginError.emit(null)
        when (val reply = viewModel.moAuth.signIn(
            email = request.email,
            password = request.password
        )) {
            is ApiReply.OnSuccessNext -> {
                viewModel.states2.passwordTextField.emit(FieldState(TextFieldValue("")))
                viewModel.states2.loginError.emit(null)
                viewModel.states2.passwordAttempts.emit(0)
            }

            is ApiReply.Error -> {
                viewModel.states2.loginError.emit(reply.errorType)
                viewModel.states2.passwordAttempts.emit(viewModel.states2.passwordAttempts.value + 1)
            }
            else -> {}
        }
        // Runs for any reply, so loading also ends when the reply is neither success nor error.
        viewModel.tmpState?.handleEvent(ScreenLoadingStateEvent(ApiReply.Complete()))
    }
}
