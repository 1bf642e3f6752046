/*
 * Applies one kind of user input to a shared field state and writes the result back, so the UI
 * sees the new text, validity and error together. Each text kind copies the current FieldState,
 * sets the new text, validates it once it reaches a minimum length, and stores the copy. Below
 * that length, valid and error keep their previous values. Kind 0 records the pressed button on
 * the dialog state and forwards it as a result event without writing the state back.
 */
package app.cart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.auth2.isEmail
import app.auth2.isUsPhoneNumber
import app.auth2.withText
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.flow4.FieldState
import app.tallatro.event.DialogResultEvent
import app.tallatro.event.OnEcpPhoneChange
import com.velrevex.tallatro.R
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

/**
 * Handles input for one sign-up field, selected by [kind]:
 * 0 dialog button, 1 email, 2 length-limited text, any other value phone.
 */
class SignUpFieldHandler(
    private val kind: Int,
    stateFlow: MutableState<*>,
    private val activity: PatientSignUpActivity
) : (Any?) -> Unit {

    /** The state as it is written here: each kind stores the value type it reads. */
    @Suppress("UNCHECKED_CAST")
    private val stateFlow = stateFlow as MutableState<Any?>

    /**
     * Builds the dialog-button handler (kind 0) from a read-only State. The cast requires the
     * object to actually be a MutableState.
     */
    constructor(
        activity: PatientSignUpActivity,
        stateFlow: State<*>
    ) : this(0, stateFlow as MutableState<*>, activity)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val flow = activity.mainViewModel
                val state = stateFlow.value as AlertDialogState
                // The dialog state is changed in place, so the event carries the same object that
                // stateFlow holds.
                state.button = p1 as DialogButton
                flow.handleEvent(DialogResultEvent(state))
            }
            1 -> {
                val text = p1 as String
                val flow = stateFlow.value as FieldState
                var u = flow.copy(value = TextFieldValue(text = text))

                // withText rebuilds the value before the check. For example, "abc" keeps its
                // previous validity, while "abcd" is checked and marked invalid with the email
                // message.
                if (text.length >= 4) {
                    u.value = withText(u, text).value
                    if (u.value.text.isEmail()) {
                        u.valid = true
                    } else {
                        u.valid = false
                        u.error = activity.getString(R.string.acc_v_email_not_valid)
                    }

                }
                stateFlow.value = u
            }
            2 -> {
                val text = p1 as String
                val flow = stateFlow.value as FieldState
                var u = flow.copy(value = TextFieldValue(text = text))
                // cut the text back to the maximum length when it is exceeded
                val truncated =
                    if (u.isOverMaxLength()) TextFieldValue(text = u.value.text.substring(0, u.maxLength))
                    else null
                // The change event goes out only when the text fits. For example, with maxLength
                // 10, an 11-character input is cut to its first 10 characters and no
                // OnEcpPhoneChange is sent.
                if (truncated == null) {
                    activity.viewModel.onEvent(OnEcpPhoneChange(u))
                } else {
                    u.value = truncated
                }
                if (u.value.text.length >= 3) {
                    // A null minLength counts as 0, so any text of three or more characters is
                    // valid.
                    if (u.value.text.length < (u.minLength ?: 0)) {
                        u.valid = false
                        u.error = String.format(
                            activity.getString(R.string.psu1_error_min_length_format),
                            6.toString()
                        )
                    } else {
                        u.valid = true
                    }
                }
                stateFlow.value = u
            }
            else -> {
                val text = p1 as String
                val flow = stateFlow.value as FieldState
                var u = flow.copy(value = TextFieldValue(text = text))
                if (text.length >= 4) {
                    u.value = withText(u, text).value
                    // On success the error is reset to empty, so an earlier phone error does not
                    // linger.
                    u.valid = u.value.text.isUsPhoneNumber()
                    u.error =
                        if (u.valid == true) ""
                        else activity.getString(R.string.acc_v_phone_not_valid)

                }
                stateFlow.value = u
            }
        }
    }
}
