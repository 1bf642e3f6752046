package app.tallatro.state

import androidx.compose.ui.text.input.TextFieldValue
import app.tallatro.event.EmailChangeEvent

/**
 * Email counterpart of formatPhone, applying the same trailing-space and backspace rules.
 */
suspend fun MainViewModel2.removeEmailCharacter(event: EmailChangeEvent) {
    event.textFieldValueStatus.run {
        val email = value.text
        // An empty field is emitted as it is, without validation.
        if (email.isEmpty()) {
            userFlows.emailTextField.emit(this)
        } else {
            when (email.substring(email.length - 1, email.length)) { // Only the last character decides what happens
                " " -> { // A trailing space is left as it is
                }
                else -> {
                    if (isBackspacing()) { // if backspacing, allow to back up
                        // remove the last character
                        value = TextFieldValue(text = value.text.dropLast(1))
                        userFlows.emailTextField.emit(this)
                    } else {
                        // Validates a trimmed copy, leaving the event's own value unchanged.
                        val updatedEmail = validateEmail(copy(value = TextFieldValue(text = value.text.trim())), 4)
                        userFlows.emailTextField.emit(updatedEmail)
                    }
                }
            }
        }
    }
}
