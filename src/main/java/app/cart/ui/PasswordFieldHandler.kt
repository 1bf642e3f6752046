/*
 * Turns each text change into a new FieldState for the edited field and, in some modes, for the
 * other field too. Every call rebuilds the hint list of (passed, message) pairs and the isValid
 * flag. Both states are MutableState, so each assignment publishes a fresh value to whatever reads
 * them.
 */
package app.cart.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.A1_2
import java.util.regex.Pattern

/**
 * Text-change handler for the password fields.
 * Mode 0 checks the edited field against the other field's text,
 * mode 1 checks the password rules and then re-checks the other field,
 * any other mode re-checks the edited field against the other one.
 */
class PasswordFieldHandler(
    private val context: Context,
    private val fieldState: MutableState<FieldState>,
    private val otherState: MutableState<FieldState>,
    private val mode: Int
) : (String) -> Unit {

    override fun invoke(newVal: String) {
        when (mode) {
            0 -> {
                fieldState.value = fieldState.value.copy(
                    text = TextFieldValue(newVal)
                ).also {

                    it.hints.clear() // Clear previous results

                    // Compares the raw strings. If the other field holds "Secret1A" and newVal is
                    // "Secret1", the result is isValid false and one hint (false, matches
                    // message). An exact match gives the same hint with true. Only the flag
                    // differs between the two cases, never the message.
                    if (otherState.value.text.text == newVal) {
                        it.isValid = true
                        it.hints.add(
                            Pair(
                                true,
                                context.getString(R.string.acc_s_pwd_matches)
                            )
                        )
                    } else {
                        it.isValid = false
                        it.hints.add(
                            Pair(
                                false,
                                context.getString(R.string.acc_s_pwd_matches)
                            )
                        )
                    }

                }
            }
            1 -> {
                val current = fieldState.value
                val updated = current.copy(text = TextFieldValue(newVal))
                updated.hints.clear()
                // Only runs when the new text is longer than maxLength. The rule checks below
                // test the stored text, not newVal.
                if (newVal.length > current.maxLength) {
                    updated.text = A1_2.e0(updated, newVal).text
                }
                // Equals newVal unless the length branch above replaced the text with the result
                // of A1_2.e0.
                val stored = updated.text.text
                // Starts true. Each failing rule below sets it false, and no passing rule sets it
                // back, so a single failure is enough.
                var valid = true
                if (stored.length >= 0) {
                    // Hints are added in a fixed order: length, lowercase, uppercase, digit. For
                    // "abc1" the flags are false, true, false, true, so valid ends false. For
                    // "Abc12345" all four hints are true.
                    if (stored.length >= 8) {
                        updated.hints.add(Pair(true, context.getString(R.string.acc_s_pwd_error_char_min)))
                    } else {
                        updated.hints.add(Pair(false, context.getString(R.string.acc_s_pwd_error_char_min)))
                        valid = false
                    }
                    // The lookahead used with find() succeeds if any ASCII a-z letter appears
                    // anywhere in the text, and accented letters don't count. The uppercase and
                    // digit patterns below work the same way.
                    val lowerPattern = Pattern.compile("(?=.*[a-z])")
                    if (lowerPattern.matcher(stored).find()) {
                        updated.hints.add(Pair(true, context.getString(R.string.acc_s_pwd_error_one_lower)))
                    } else {
                        updated.hints.add(Pair(false, context.getString(R.string.acc_s_pwd_error_one_lower)))
                        valid = false
                    }
                    val upperPattern = Pattern.compile("(?=.*[A-Z])")
                    if (upperPattern.matcher(stored).find()) {
                        updated.hints.add(Pair(true, context.getString(R.string.acc_s_pwd_error_one_upper)))
                    } else {
                        updated.hints.add(Pair(false, context.getString(R.string.acc_s_pwd_error_one_upper)))
                        valid = false
                    }
                    val digitPattern = Pattern.compile("(?=.*\\d)")
                    if (digitPattern.matcher(stored).find()) {
                        updated.hints.add(Pair(true, context.getString(R.string.acc_s_pwd_error_one_number)))
                    } else {
                        updated.hints.add(Pair(false, context.getString(R.string.acc_s_pwd_error_one_number)))
                        valid = false
                    }
                }
                updated.isValid = valid
                fieldState.value = updated
                // Runs after fieldState is assigned, so A1_2.q receives the freshly validated
                // state. The other field keeps its own text, but its whole state is replaced by
                // what A1_2.q returns.
                otherState.value = A1_2.q(
                    otherState.value,
                    context,
                    fieldState.value,
                    otherState.value.text.text
                )
            }
            else -> {
                // Passes newVal and the other field's state to A1_2.q. Only the edited field's
                // state is replaced here.
                fieldState.value = A1_2.q(fieldState.value, context, otherState.value, newVal)
            }
        }
    }
}
