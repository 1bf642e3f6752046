package app.flow4

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import app.cart.ui.validateEmailField
import com.velrevex.tallatro.R

/**
 * A form field's state: the typed value, whether it passed its checks, its length limits, its
 * label, the error shown under it and the rule messages (passed or not, text) listed with it.
 * A change makes a new state (copy), so a state held in a Compose state or a flow is seen to change.
 */
class FieldState(
    value: TextFieldValue = TextFieldValue(),
    isValid: Boolean = false,
    val minLength: Int? = null,
    val maxLength: Int = Int.MAX_VALUE,
    val label: String? = null,
    error: String? = null,
    val messages: MutableList<Pair<Boolean, String>> = mutableListOf(),
) {
    /** The typed value (fieldValue, value, textFieldValue and text are its names at the callers). */
    @JvmField var fieldValue: TextFieldValue = value
    @JvmField var isValid: Boolean = isValid
    @JvmField var error: String? = error

    var value: TextFieldValue
        get() = fieldValue
        set(v) { fieldValue = v }
    var textFieldValue: TextFieldValue
        get() = fieldValue
        set(v) { fieldValue = v }
    var text: TextFieldValue
        get() = fieldValue
        set(v) { fieldValue = v }
    /** The field as a form input: input.value is its typed value. */
    val input: FieldState get() = this
    /** The typed text with its styles (compiled callers read input.a.b as the text). */
    val a: androidx.compose.ui.text.AnnotatedString get() = fieldValue.annotatedString
    var valid: Boolean
        get() = isValid
        set(v) { isValid = v }
    var errorMessage: String?
        get() = error
        set(v) { error = v }
    var errorText: String?
        get() = error
        set(v) { error = v }
    /** The grey note an account field shows beside its label (none by default), and whether it is hidden. */
    var note: String = ""
    var hideNote: Boolean = false
    /** A phone field's verification result once the server gave one (null before). */
    var verified: Boolean? = null
    /** The value, check and error of an email field under the names the sign-in code screen reads. */
    val email: TextFieldValue get() = fieldValue
    val isEmailValid: Boolean get() = isValid
    val emailError: String? get() = error
    /** The rule messages (rules, errors and hints at the callers). */
    val rules: MutableList<Pair<Boolean, String>> get() = messages
    /** The rule messages as the password step (OnboardingContent) lists them: (met, text). */
    val requirements: MutableList<Pair<Boolean, String>> get() = messages
    val hints: MutableList<Pair<Boolean, String>> get() = messages
    val errors: MutableList<Pair<Boolean, String>> get() = messages

    /** A state holding only the given value. */
    constructor(text: TextFieldValue) : this(value = text)

    /** The constructor with defaults as compiled callers call it: each bit of [defaults] set takes that argument's default. */
    constructor(value: TextFieldValue, isValid: Boolean, minLength: Int?, maxLength: Int, label: String?, error: String?, defaults: Int) : this(
        value,
        if (defaults and 2 != 0) false else isValid,
        if (defaults and 4 != 0) null else minLength,
        if (defaults and 8 != 0) Int.MAX_VALUE else maxLength,
        if (defaults and 16 != 0) null else label,
        if (defaults and 32 != 0) null else error,
    )

    /** Longer than maxLength. */
    fun isOverMaxLength(): Boolean = fieldValue.text.length > maxLength
    fun exceedsMaxLength(): Boolean = isOverMaxLength()

    fun copy(
        value: TextFieldValue = this.fieldValue,
        isValid: Boolean = this.isValid,
        minLength: Int? = this.minLength,
        maxLength: Int = this.maxLength,
        label: String? = this.label,
        error: String? = this.error,
        messages: MutableList<Pair<Boolean, String>> = this.messages,
    ): FieldState = FieldState(value, isValid, minLength, maxLength, label, error, messages)

    fun copy(text: TextFieldValue): FieldState = copy(value = text)
    /** copy with a new typed value, as the address form names it. */
    fun copy(fieldValue: TextFieldValue, isValid: Boolean = this.isValid): FieldState = copy(value = fieldValue, isValid = isValid)
    /** The sign-up form names the error errorMessage. */
    fun copy(isValid: Boolean, errorMessage: String?): FieldState = copy(isValid = isValid, error = errorMessage)
    fun copy(valid: Boolean, rules: MutableList<Pair<Boolean, String>>): FieldState = copy(isValid = valid, messages = rules)

    /**
     * The state for a newly typed [value], checked as the login form's fields are: the email field (its label is the
     * login email label) must hold an email, any other field at least minLength characters; text beyond maxLength is cut.
     */
    fun update(value: TextFieldValue, context: Context): FieldState {
        if (label == context.getString(R.string.login_email_label)) return validateEmailField(context, value.text, this)
        val text = if (value.text.length > maxLength) value.text.substring(0, maxLength) else value.text
        val valid = text.length >= (minLength ?: 1)
        return copy(value = if (text == value.text) value else TextFieldValue(text), isValid = valid,
            error = if (valid) null else context.getString(R.string.acc_s_pwd_error_char_min))
    }

    override fun equals(other: Any?): Boolean = other is FieldState && other.fieldValue == fieldValue &&
        other.isValid == isValid && other.minLength == minLength && other.maxLength == maxLength &&
        other.label == label && other.error == error && other.messages == messages

    override fun hashCode(): Int =
        listOf(fieldValue, isValid, minLength, maxLength, label, error, messages).hashCode()

    override fun toString(): String =
        "FieldState(value=$fieldValue, isValid=$isValid, minLength=$minLength, maxLength=$maxLength, label=$label, error=$error, messages=$messages)"

    companion object {
        /** copy with defaults as compiled callers call it: each bit of [defaults] set keeps the state's own value. */
        @JvmStatic
        fun copyWith(state: FieldState, value: TextFieldValue?, isValid: Boolean, error: String?, label: String?, defaults: Int): FieldState =
            state.copy(
                value = if (defaults and 1 != 0 || value == null) state.fieldValue else value,
                isValid = if (defaults and 2 != 0) state.isValid else isValid,
                label = if (defaults and 16 != 0) state.label else label,
                error = if (defaults and 32 != 0) state.error else error,
            )
    }
}
