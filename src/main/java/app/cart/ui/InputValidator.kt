/*
 * Validates what the user types into one form field and writes the result back into a caller-owned
 * MutableState<FieldState>, so a Compose field bound to that state recomposes. The class is a
 * (String) -> Unit and can be passed directly as a text-change callback. Kind selects the rule
 * set: 0 is a phone number checked with isUsPhoneNumber, 1 is a password with a per-rule
 * checklist, 2 to 8 go to validateField, 9 and 10 go to validateEmailField, and any other kind is
 * a digit-only code. Each branch builds a new FieldState and assigns it to state.value once, at
 * its end.
 */
package app.cart.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.auth2.isUsPhoneNumber
import app.flow4.FieldState
import com.velrevex.tallatro.R
import java.util.regex.Pattern

class InputValidator(
    private val kind: Int,
    private val state: MutableState<FieldState>,
    private val context: Context,
) : (String) -> Unit {

    /**
     * Runs on every text change. The Context is used only to resolve error strings.
     */
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                val fstate = state.value.copy(value = TextFieldValue(value))
                // Below 4 characters no check runs, so this branch does not set isValid or
                // errorText here.
                if (fstate.fieldValue.text.length >= 4) {
                    if (fstate.fieldValue.text.isUsPhoneNumber()) {
                        fstate.isValid = true
                        fstate.errorText = ""
                    } else {
                        fstate.isValid = false
                        fstate.errorText =
                            context.getString(R.string.acc_v_phone_not_valid)
                    }
                }
                state.value = fstate
            }

            1 -> {
                val fstate = state.value.copy(value = TextFieldValue(value))
                // The checklist is rebuilt on every call, with one Pair per rule: first is whether
                // the rule passed, second is its message. The UI can therefore list passed and
                // failed rules together.
                fstate.errors.clear()
                // The stored text is cut to maxLength, and the rules below test the stored text.
                if (value.length > fstate.maxLength) {
                    fstate.fieldValue =
                        TextFieldValue(value.substring(0, fstate.maxLength))
                }
                val stored = fstate.fieldValue.text
                if (stored.length >= 0) {

                    // password text requires rules! 8 characters minimum, contain at least 1
                    // lowercase letter, 1 uppercase letter, and 1 number.
                    var isValid = false

                    // For example, "abc" adds a failed length pair and starts isValid as false.
                    if (stored.length >= 8) {
                        fstate.errors.add(
                            Pair(
                                true,
                                context.getString(R.string.acc_s_pwd_error_char_min),
                            )
                        )
                        isValid = true
                    } else {
                        fstate.errors.add(
                            Pair(
                                false,
                                context.getString(R.string.acc_s_pwd_error_char_min),
                            )
                        )
                        isValid = false
                    }

                    // The lookahead finds a lowercase letter anywhere in the text, not only at its
                    // start.
                    if (Pattern.compile("(?=.*[a-z])").matcher(stored)
                            .find()
                    ) {
                        fstate.errors.add(
                            Pair(
                                true,
                                context.getString(R.string.acc_s_pwd_error_one_lower),
                            )
                        )
                        // Each rule is ANDed in, so one failed rule keeps isValid false.
                        // "Passw0rd" passes all four rules, while "password1" fails only the
                        // uppercase rule.
                        isValid = isValid.and(true)
                    } else {
                        fstate.errors.add(
                            Pair(
                                false,
                                context.getString(R.string.acc_s_pwd_error_one_lower),
                            )
                        )
                        isValid = isValid.and(false)
                    }

                    if (Pattern.compile("(?=.*[A-Z])").matcher(stored)
                            .find()
                    ) {
                        fstate.errors.add(
                            Pair(
                                true,
                                context.getString(R.string.acc_s_pwd_error_one_upper),
                            )
                        )
                        isValid = isValid.and(true)
                    } else {
                        fstate.errors.add(
                            Pair(
                                false,
                                context.getString(R.string.acc_s_pwd_error_one_upper),
                            )
                        )
                        isValid = isValid.and(false)
                    }

                    if (Pattern.compile("(?=.*\\d)").matcher(stored).find()) {
                        fstate.errors.add(
                            Pair(
                                true,
                                context.getString(R.string.acc_s_pwd_error_one_number),
                            )
                        )
                        isValid = isValid.and(true)
                    } else {
                        fstate.errors.add(
                            Pair(
                                false,
                                context.getString(R.string.acc_s_pwd_error_one_number),
                            )
                        )
                        isValid = isValid.and(false)
                    }
                    // The overall flag is stored next to the checklist, so a caller can read
                    // either one.
                    fstate.isValid = isValid
                }
                state.value = fstate
            }

            2,
            3,
            4,
            5,
            6,
            7,
            8,
            -> {
                // The raw value is passed as text, and the shared helper returns the whole new
                // state.
                val fstate = state.value
                state.value =
                    validateField(
                        context = context,
                        text = value,
                        field = fstate,
                    )
            }

            9,
            10,
            -> {
                val fstate = state.value
                state.value =
                    validateEmailField(
                        context = context,
                        s = value,
                        field = fstate,
                    )
            }

            else -> {
                // Handles a numeric code: non-digits are removed, the text is cut to maxLength,
                // and it counts as valid only at exactly maxLength.
                val fstate = state.value.copy()
                var tempValue = value
                // Input shorter than 2 characters is stored as typed, without changing validity or
                // error text.
                if (tempValue.length >= 2) {
                    var isValidText = false
                    // If the trimmed text parses as an Int it is kept as is. Otherwise every
                    // non-digit is removed, so "12a34" becomes "1234".
                    try {
                        tempValue.trim().toInt()
                    } catch (e: Exception) {
                        tempValue = Pattern.compile("[^0-9]").matcher(tempValue)
                            .replaceAll("")
                    }
                    if (tempValue.length > fstate.maxLength) {
                        tempValue = tempValue.substring(0, fstate.maxLength)
                    }
                    // With maxLength 6, "1234567" is cut to "123456" and is valid, while "1234"
                    // gets the login_code_verify_error_6_digits message.
                    if (tempValue.length == fstate.maxLength) {
                        fstate.isValid = true
                        fstate.errorText = ""
                    } else {
                        fstate.isValid = isValidText
                        fstate.errorText =
                            context.getString(R.string.login_code_verify_error_6_digits)
                    }
                    fstate.fieldValue = TextFieldValue(tempValue)
                } else {
                    fstate.fieldValue = TextFieldValue(tempValue)
                }
                state.value = fstate
            }
        }
    }
}
