package login

import android.content.Context
import app.cart.ui.validateEmailField
import app.flow4.FieldState
import runtime.StateHolder

/**
 * The email field's change handler: the held field state is replaced by the typed text, checked as
 * an email. [caseIndex] is the compiled lambda's case, kept as the caller passes it.
 */
class EmailChangeHandler(private val caseIndex: Int, private val formState: StateHolder, private val context: Context) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        formState.value = validateEmailField(context, text as String, formState.value as FieldState)
    }
}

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
