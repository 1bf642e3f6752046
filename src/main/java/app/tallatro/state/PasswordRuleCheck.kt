/*
 * Validates the first password field on each change event and publishes the result on the view
 * model's pwd1Flow. The text is trimmed, then tested against fixed rules that each add a pass flag
 * and a localized message to the field's rule list. The field is valid only if every rule passes.
 * Afterwards, the second field's current state goes through checkPasswordMatch and is re-emitted,
 * so the match result follows edits to the first field.
 */
package app.tallatro.state

import viewmodel.MainViewModel
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import app.tallatro.event.PasswordChangeEvent
import com.velrevex.tallatro.R
import kotlinx.coroutines.flow.MutableStateFlow

internal class PasswordRuleCheck(
    private val event: PasswordChangeEvent,
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val status = event.textFieldValueStatus
        val raw = status.value.text
        val pwd2Flow = viewModel.passwordFlows.pwd1Flow as MutableStateFlow<FieldState>

        // Empty input is published as invalid with no rules, so the list clears instead of showing
        // stale results.
        if (raw.isEmpty()) {
            pwd2Flow.emit(status.copy(valid = false, rules = arrayListOf()))
            return
        }
        // A trailing space ends the run with no emission, which leaves the flow's previous state
        // in place.
        if (raw.lastOrNull() == ' ') return

        // When a trim is pending, only the last character is dropped and the changed event state
        // is emitted; the rules are not rechecked on this pass.
        if (status.hasPendingTrim()) {
            status.value = TextFieldValue(raw.substring(0, raw.length - 1))
            pwd2Flow.emit(status)
            return
        }

        val updated = status.copy(value = TextFieldValue(raw.trim()))
        updated.rules.clear()

        val text = updated.value.text
        var isPasswordValid = true

        if (text.isNotEmpty()) {
            val app = viewModel.getApplication<Application>()
            
            // Rules are added in a fixed order: length, lowercase, uppercase, digit, then name.
            // For example, "abc12345" passes length, lowercase and digit but fails uppercase, so
            // the field ends invalid.
            if (text.length >= 8) {
                isPasswordValid = true
                updated.rules.add(true to app.getString(R.string.acc_s_pwd_error_char_min))
            } else {
                isPasswordValid = false
                updated.rules.add(false to app.getString(R.string.acc_s_pwd_error_char_min))
            }

            if ("(?=.*[a-z])".toPattern().matcher(text).find()) {
                updated.rules.add(true to app.getString(R.string.acc_s_pwd_error_one_lower))
            } else {
                isPasswordValid = false
                updated.rules.add(false to app.getString(R.string.acc_s_pwd_error_one_lower))
            }

            if ("(?=.*[A-Z])".toPattern().matcher(text).find()) {
                updated.rules.add(true to app.getString(R.string.acc_s_pwd_error_one_upper))
            } else {
                isPasswordValid = false
                updated.rules.add(false to app.getString(R.string.acc_s_pwd_error_one_upper))
            }

            if ("(?=.*\\d)".toPattern().matcher(text).find()) {
                updated.rules.add(true to app.getString(R.string.acc_s_pwd_error_one_number))
            } else {
                isPasswordValid = false
                updated.rules.add(false to app.getString(R.string.acc_s_pwd_error_one_number))
            }

            // The name rule is added only when the signed-in user has a first name, and the match
            // ignores case. An empty first name is contained in any text, so the rule then fails.
            viewModel.moAuth.currentUser?.firstName?.let { firstName ->
                if (text.contains(firstName, ignoreCase = true)) {
                    isPasswordValid = false
                    updated.rules.add(false to app.getString(R.string.acc_s_pwd_error_no_username))
                } else {
                    updated.rules.add(true to app.getString(R.string.acc_s_pwd_error_no_username))
                }
            }
        }

        updated.valid = isPasswordValid
        pwd2Flow.emit(updated)

        val pwd2StatusFlow = viewModel.passwordFlows.pwd2Flow as MutableStateFlow<FieldState>
        // The check runs on a copy of the second field's state, not on the instance the flow
        // holds.
        val pwd2Status = pwd2StatusFlow.value.copy()
        viewModel.checkPasswordMatch(pwd2Status)
        pwd2StatusFlow.emit(pwd2Status)
    }
}
