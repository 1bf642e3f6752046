/*
 * Holds the account-verification email and phone field states and a user-not-found flag, each in a
 * MutableStateFlow that jobs emit into.
 */
package app.tallatro.state

import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import kotlinx.coroutines.flow.MutableStateFlow

data class AccountVerifyStates(val emailTextField: MutableStateFlow<FieldState>,
                               val phoneTextField: MutableStateFlow<FieldState>,
                               val userNotFound: MutableStateFlow<Boolean>) {
    /**
     * Defaults: empty fields, email capped at 100 characters, phone at 14, flag false.
     */
    constructor() : this(MutableStateFlow(FieldState(TextFieldValue(""), maxLength = 100)),
                         MutableStateFlow(FieldState(TextFieldValue(""), maxLength = 14)),
                         MutableStateFlow(false))
}
