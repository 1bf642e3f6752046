// Stands in for the payment SDK's card expiry field config (app.ui.form.DateConfig) and the states its check gives
// (app.ui.form.FieldValidationStates, the library's text field states; its full, incomplete and invalid states are named
// app.ui.form.CompleteRequest, IncompleteRequest and InvalidRequest), as ExpiryDateState and dispatch3's collectors read them.
package app.ui.form

import com.velrevex.tallatro.R
import fields.SectionError
import java.util.Calendar

/** The state of a field's text: whether it is valid, and the error to show, if any. */
sealed class FieldValidationStates(private val error: SectionError?) {
    open fun isValid(): Boolean = error == null
    fun getError(): SectionError? = error
    /** An incomplete date shows its error only once the field has lost focus; an invalid one always does. */
    open fun shouldShowError(hasFocus: Boolean): Boolean = error != null

    /** A full, valid date (the bullet-masked placeholder counts as one). */
    object Masked : CompleteRequest()
    object Blank : FieldValidationStates(null) {
        override fun isValid(): Boolean = false
    }
}

/** A full, valid text (the library's Valid.Full). */
abstract class CompleteRequest : FieldValidationStates(null)

/** An invalid text: its error always shows (the library's Error.Invalid). */
class InvalidRequest(messageId: Int) : FieldValidationStates(SectionError(messageId))

/** An incomplete text: its error shows only once the field has lost focus (the library's Error.Incomplete). */
class IncompleteRequest(messageId: Int) : FieldValidationStates(SectionError(messageId)) {
    override fun shouldShowError(hasFocus: Boolean): Boolean = !hasFocus
}

/** The expiry field: its text is read as MMYY digits. */
class DateConfig {
    /** A date is valid when its month is 1 to 12 and it is not before the current month. */
    fun validate(text: String): FieldValidationStates {
        val digits = text.filter { it.isDigit() }
        if (digits.isEmpty()) return FieldValidationStates.Blank
        if (digits.length < 4) return IncompleteRequest(R.string.stripe_incomplete_expiry_date)
        if (digits.length > 4) return InvalidRequest(R.string.stripe_invalid_expiry_date)
        val month = digits.take(2).toInt()
        val year = digits.takeLast(2).toInt() + 2000
        val now = Calendar.getInstance()
        val past = year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return if (month !in 1..12 || past) InvalidRequest(R.string.stripe_invalid_expiry_date)
        else FieldValidationStates.Masked
    }
}
