/*
 * Holds the signup form's state, with one flow per input. Each text field starts empty in a
 * FieldState; email and the security answer are capped at 100 characters, both password fields at
 * 25, and question has no cap set here. The security question lists and ottValidateState start
 * from TextHelpers.emptyStateFlow().
 */
package app.tallatro.state

import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import app.util3.TextHelpers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Defaults are evaluated on each construction, so every instance gets its own FieldState flows.
 * copy() passes the existing flow objects along, so a copy and its source share them.
 */
data class AccountSignupStates(
    val emailTextField: MutableStateFlow<FieldState> = MutableStateFlow(
        FieldState(
            TextFieldValue(""),
            maxLength = 100
        )
    ),
    val passwordTextField: MutableStateFlow<FieldState> = MutableStateFlow(
        FieldState(
            TextFieldValue(""),
            maxLength = 25
        )
    ),
    val password2TextField: MutableStateFlow<FieldState> = MutableStateFlow(
        FieldState(
            TextFieldValue(""),
            maxLength = 25
        )
    ),
    val ecpSecQuestions: MutableStateFlow<Any?> = TextHelpers.emptyStateFlow(),
    val patientSecQuestions: MutableStateFlow<Any?> = TextHelpers.emptyStateFlow(),
    val question: MutableStateFlow<FieldState> = MutableStateFlow(
        FieldState(
            TextFieldValue("")
        )
    ),
    val secQuestionAnswer: MutableStateFlow<FieldState> = MutableStateFlow(
        FieldState(
            TextFieldValue(""),
            maxLength = 100
        )
    ),
    val ottValidateState: MutableStateFlow<Any?> = TextHelpers.emptyStateFlow(),
)
