/*
 * Prefills the email field with the last user's email; nothing is emitted when there is no last
 * user.
 */
package app.tallatro.state

import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState

class UserEmailEmitter(private val viewModel: MainViewModel2) {
    suspend fun emitEmail() {
        viewModel.authApi.getLastUser()?.let {
            viewModel.states2.userEmail.emit(FieldState(TextFieldValue(it.email)))
        }
    }
}
