package app.tallatro.state

import androidx.compose.ui.text.input.TextFieldValue
import app.flow3.FlowPublisher
import app.flow4.FieldState
import com.velrevex.tallatro.model.User
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each MainStates instance calls FlowPublisher.create() for its own defaults. As a data class,
 * equality compares these flow objects.
 */
data class MainStates(
    val user: MutableStateFlow<User?> = FlowPublisher.create(),
    val ecp: MutableStateFlow<Any?> = FlowPublisher.create(),
    /** The sign-up's email and password fields, which the main view model's account forms fill and the account creation checks. */
    val emailField: MutableStateFlow<FieldState> = MutableStateFlow(FieldState(TextFieldValue(""), maxLength = 100)),
    val passwordField: MutableStateFlow<FieldState> = MutableStateFlow(FieldState(TextFieldValue(""), maxLength = 25)),
) {

}
