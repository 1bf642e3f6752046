package input

import androidx.compose.foundation.text.KeyboardActionScope
import app.flow4.FieldState
import runtime.StateHolder

/** The email field's keyboard Done: like the send-code button, hands the checked email to [onSubmit]. */
class EmailSubmitAction(private val formState: StateHolder, private val onSubmit: Function1<Any?, Unit>, private val caseIndex: Int) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        val field = formState.value as FieldState
        if (field.isValid) {
            onSubmit(field.fieldValue.text)
        }
    }
}
