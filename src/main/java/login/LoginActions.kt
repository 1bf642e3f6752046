package login

import android.content.Context
import androidx.compose.runtime.MutableState
import app.cart.ui.InputValidator
import app.flow4.FieldState
import runtime.StateHolder

/**
 * The email field's change handler as the code request builds it: the first commit's [InputValidator], whose kind
 * [caseIndex] (9) replaces the held field state by the typed text, checked as an email.
 */
@Suppress("UNCHECKED_CAST")
fun EmailChangeHandler(caseIndex: Int, formState: StateHolder, context: Context) =
    InputValidator(caseIndex, formState as MutableState<FieldState>, context)

/** The send-code button: hands the typed email to [onSubmit] once it passed its check. */
class SendCodeAction(private val formState: StateHolder, private val onSubmit: Function1<Any?, Unit>, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        val field = formState.value as FieldState
        if (field.isValid) {
            onSubmit(field.fieldValue.text)
        }
        return Unit
    }
}

/** Goes to a step: the held sign-in step becomes it ([app.cart.ui.StateSetterAction]), under the name the code request's back builds it by. */
typealias StepAction = app.cart.ui.StateSetterAction
