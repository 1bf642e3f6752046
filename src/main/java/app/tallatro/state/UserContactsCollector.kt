/*
 * Turns loading off, then fills the email and phone fields from getLastUser. When it returns null,
 * both fields keep their current values.
 */
package app.tallatro.state

import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState

class UserContactsCollector(private val viewModel2: MainViewModel2) {
    suspend fun collect() {
        viewModel2.userFlows.isLoading.emit(false)
        viewModel2.authApi.getLastUser()?.let { user ->
            viewModel2.userFlows.emailField.emit(FieldState(TextFieldValue(user.email)))
            viewModel2.userFlows.phoneField.emit(FieldState(TextFieldValue(user.phone)))
        }
    }
}
