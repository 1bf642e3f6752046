// Stands in for the payment sheet's saved-payment-methods management under the names savedmethods.*: the mutator of saved methods,
// the manage screen's interactor (DataMapper), its state and view actions, and the mutator's callbacks.
package savedmethods

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import paymentmethods.PaymentMethodsHolder
import paymentsheet.RuleEntry

/** Edits the saved methods: editing mode, whether methods may be edited or removed, the display name of a method type. */
class SavedPaymentMethodMutator(
    val canEdit: StateFlow<Boolean> = MutableStateFlow(true),
    val canRemove: StateFlow<Boolean> = MutableStateFlow(true),
    val providePaymentMethodName: (String?) -> String = { it.orEmpty() },
) {
    private val editingState = MutableStateFlow(false)
    val editing: StateFlow<Boolean> = editingState

    /** The saved method being updated, once one was picked for update. */
    val updating = MutableStateFlow<RuleEntry?>(null)

    fun toggleEditing() {
        editingState.value = !editingState.value
    }

    fun updatePaymentMethod(method: RuleEntry) {
        updating.value = method
    }
}

/** The mutator's callbacks; kind 0 updates the given saved method. */
class MutatorCallback(private val mutator: SavedPaymentMethodMutator, private val kind: Int) : (RuleEntry) -> Unit {
    override fun invoke(method: RuleEntry) {
        mutator.updatePaymentMethod(method)
    }
}

/** The manage screen's state. */
data class SavedMethodsState(val paymentMethods: List<RuleEntry>, val currentSelection: Any?, val isEditing: Boolean, val canEdit: Boolean)

sealed class SavedMethodsAction
class PaymentStateSelect(val paymentMethod: RuleEntry) : SavedMethodsAction()
class PaymentStateEdit(val paymentMethod: RuleEntry) : SavedMethodsAction()

/** The manage screen's interactor: its state from the sheet's flows, and what a tap on a saved method does. */
class DataMapper(
    val paymentMethods: StateFlow<List<RuleEntry>>,
    val paymentMethodMetadata: PaymentMethodsHolder,
    val selection: StateFlow<Any?>,
    val editing: StateFlow<Boolean>,
    val canEdit: StateFlow<Boolean>,
    val toggleEdit: () -> Unit,
    val providePaymentMethodName: (String?) -> String,
    val onSelectPaymentMethod: (RuleEntry) -> Unit,
    val onUpdatePaymentMethod: (RuleEntry) -> Unit,
    val navigateBack: () -> Unit,
    val canRemove: StateFlow<Boolean>,
) {
    /** Selecting a method picks it and leaves the screen; editing opens it for update. */
    fun handleViewAction(action: SavedMethodsAction) {
        when (action) {
            is PaymentStateSelect -> {
                onSelectPaymentMethod(action.paymentMethod)
                navigateBack()
            }
            is PaymentStateEdit -> onUpdatePaymentMethod(action.paymentMethod)
        }
    }
}
