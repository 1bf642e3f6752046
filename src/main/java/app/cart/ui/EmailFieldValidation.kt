/*
 * Builds the next state of an e-mail form field from typed text: it copies the field with the new
 * text, then, once at least four characters are typed, trims text past maxLength and sets validity
 * and the error message from isEmail.
 */
package app.cart.ui

import android.content.Context
import app.auth2.isEmail
import app.flow4.FieldState
import androidx.compose.ui.text.input.TextFieldValue
import com.velrevex.tallatro.R

public fun validateEmailField(context: Context, s: String, field: FieldState): FieldState {
        val result = field.copy(
                value = TextFieldValue(s)
        )
        // Shorter input, such as "abc", skips every check and keeps the field's previous isValid
        // and errorMessage.
        if ((s).length >= 4) {
            // input longer than the field allows is cut down to its maximum length
            if ((s).length > field.maxLength) {
                val truncated = (s).substring(0, field.maxLength)
                val tfv = TextFieldValue(truncated)
                result.value = tfv
            }
            // This tests the trimmed text, not the raw input s.
            if (result.value.text.isEmail()) {
                result.isValid = true
                result.errorMessage = ""
            } else {
                result.isValid = false
                val string = context.getString(R.string.acc_v_email_not_valid)
                result.errorMessage = string
            }
        }
        return result
}
