/*
 * Derives validation, parsed month and year, and an optional error message from expiry text.
 * Validation and parsed fields are computed once at construction, while month and year are
 * recomputed from them on each read.
 */
package app.payment

import app.json.nodes.ParcelUtils
import app.strings.ResolvableText
import app.strings.util.resolvableText
import app.forms.FormFieldEntry
import app.ui.form.DateConfig
import app.ui.form.ElementKey
import app.ui.form.FieldValidationStates

data class ExpiryDateState(val text: String, val enabled: Boolean, val dateConfig: DateConfig) {
    /**
     * The masked pattern bypasses dateConfig and is reported as Masked.
     */
    val validation = if (text == "\u2022\u2022 / \u2022\u2022") { FieldValidationStates.Masked } else dateConfig.validate(text)
    val parsedFields = if (validation.isValid())
        ParcelUtils.splitExpiryDate(FormFieldEntry(text, false))
        else null
    /**
     * Out-of-range or non-numeric parts give null, for example a month of 13.
     */
    val expiryMonth get() = parsedFields?.get(ElementKey.ExpiryMonth)?.value?.toIntOrNull()?.takeIf { it in 1..12 }
    val expiryYear get() = parsedFields?.get(ElementKey.ExpiryYear)?.value?.toIntOrNull()?.takeIf { it in 2000..2100 }

    fun getFormattedText(): ResolvableText? {
        // An error is returned only when validation asks to show it and the field is enabled;
        // missing formatArgs become an empty array.
        val shouldShowError = validation.shouldShowError(true)
        return validation.getError()
            ?.takeIf { shouldShowError && enabled }
            ?.let {
                resolvableText(it.messageId, *(it.formatArgs ?: emptyArray()), transformations = emptyList())
            }
    }
}
