/*
 * Builds a field's next state from typed text. The text is required unless the field's label
 * equals the ship_addy_2 string. A missing value gets the label plus a suffix as its error. Text
 * past maxLength is cut off.
 */
package app.cart.ui

import android.content.Context
import app.flow4.FieldState
import com.velrevex.tallatro.R

fun validateField(context: Context, text: String, field: FieldState): FieldState {
    val value = M0.y_2(6, 0L, text)
    val isValid = field.isValid
    val maxLength = field.maxLength
    val label = field.label
    val result = FieldState(value, isValid, null, maxLength, label, null, 100)
    // Whitespace-only text counts as empty, so for a field labelled "City", "  " fails with "City
    // " and the suffix.
    if (text.trim().length == 0 && result.label != context.getString(R.string.ship_addy_2)) {
        result.isValid = false
        result.errorMessage = result.label + " " + context.getString(R.string.ship_field_required_msg_suffix)
    } else {
        result.isValid = true
        result.errorMessage = ""
    }
    // Keep at most maxLength characters of the input.
    if (result.exceedsMaxLength()) {
        // Validity was decided on the full text; with maxLength 5, "abcdefg" keeps "abcde".
        val trimmed = result.value.a.b.substring(0, result.maxLength)
        result.value = M0.y_2(6, 0L, trimmed)
    }
    return result
}
