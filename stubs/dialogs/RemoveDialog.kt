// Stands in for the payment sheet's remove-payment-method dialog lambdas: the dialog flag's initial state and the confirm action.
package dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The initial value of a saveable dialog flag: a closed dialog. */
class DialogStateInit(val id: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}

/** Confirming the dialog closes it and removes the payment method. */
class ConfirmRemoveLambda(val id: Int, val dialogShowing: MutableState<Any?>, val interactor: updatepm.UpdatePaymentMethodInteractor) : () -> Any? {
    override fun invoke(): Any? {
        dialogShowing.value = false
        interactor.onRemove()
        return Unit
    }
}
