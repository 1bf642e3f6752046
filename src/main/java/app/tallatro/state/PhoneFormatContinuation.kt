/*
 * Formats phone input as it is typed and emits the result to userFlows.phoneTextField. Empty
 * input, or text shorter than the stored value, skips formatting and goes to validatePhone with 0.
 * Otherwise a trailing space is left alone and a backspace drops one more character. A new
 * trailing digit may add punctuation, chosen by the text length, before validatePhone with 4.
 */
package app.tallatro.state

import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue
import app.tallatro.event.PhoneChangeEvent

suspend fun MainViewModel2.formatPhone(event: PhoneChangeEvent) {
    event.textFieldValueStatus.run {
        var text = value.text
        // Text shorter than the stored value means a deletion, so it is only revalidated and never
        // reformatted.
        if (text.isEmpty() || text.length < userFlows.phoneTextField.value.value.text.length) {
            userFlows.phoneTextField.emit(validatePhone(event.textFieldValueStatus, 0))
        } else {
            // Handle these last few positions
            when (text.substring(text.length - 1, text.length)) {
                " " -> {
                } // A trailing space is left as it is
                else -> {
                    if (event.textFieldValueStatus.isBackspacing()) { // if backspacing, allow to back up
                        // remove the last character
                        event.textFieldValueStatus.value = TextFieldValue(text = value.text.dropLast(1))
                        userFlows.phoneTextField.emit(event.textFieldValueStatus)
                    } else {
                        // A last character that is not a digit leads to no emit, so the field
                        // keeps its previous value.
                        if (TextUtils.isDigitsOnly(text.substring(text.length - 1, text.length))) {
                            when (text.length) {
                                // Typing "5" gives "(5".
                                1 -> {
                                    text = "($text"
                                }
                                // "(555" becomes "(555) ".
                                4 -> {
                                    text = "$text) "
                                }
                                // "(555) 555" becomes "(555) 555-".
                                9 -> {
                                    text = "$text-".trim()
                                }
                                10 -> {
                                    // If the dash was skipped, "(555) 5555" gets one inserted at
                                    // index 9 and becomes "(555) 555-5".
                                    if (!text.contains("-")) {
                                        text = text.replaceRange(9, 9, "-").trim()
                                    }
                                }
                            }

                            event.textFieldValueStatus.value = TextFieldValue(text = text)
                            userFlows.phoneTextField.emit(validatePhone(event.textFieldValueStatus, 4))
                        }
                    }
                }
            }
        }
    }
}
