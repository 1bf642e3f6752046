/*
 * Keeps one MutableStateFlow of PaymentOptionsState in step with several input flows and passes
 * user actions on to callbacks. On construction it reads every input once to build the first
 * state. It then launches one collector per input on a shared scope, and each collector writes a
 * copy of the current state with its own field replaced. Selection moves along a chain:
 * currentSelection feeds selectedItem, and the selectedItem collector, like the ones for the item
 * list and the saved method, recomputes the selected item through resolveSelection.
 */
package app.payment

import app.address.ui.ActionRunner
import app.address.ui.InstantDebitsCallback
import app.dispatch2.ActionDispatcher
import app.dispatch3.ErrorContent
import app.model.BankAccountInfo
import app.options.SelectedPaymentOptionsItem
import app.selection.Selection
import app.selection.SelectionA
import app.selection.SelectionB
import app.selection.SelectionC
import app.selection.SelectionD
import app.selection.SelectionE
import app.selection.SelectionF
import app.selection.SelectionG
import app.stateflow.ButtonCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State holder for payment methods UI.
 */
internal class PaymentMethodsState(
    val paymentOptionsItems: ButtonCallback,
    val editing: MutableStateFlow<Boolean>,
    val canEdit: ButtonCallback,
    val canRemove: ButtonCallback,
    val onPrimaryAction: ActionRunner,
    val isProcessing: StateFlow<Boolean>,
    val selectable: ButtonCallback,
    val currentSelection: StateFlow<Selection?>,
    val mostRecentlySelectedSavedPaymentMethod: StateFlow<BankAccountInfo?>,
    val onSecondaryAction: ActionDispatcher,
    val onSelect: InstantDebitsCallback,
    val onUpdate: UserRepository,
    val isEnabled: Boolean,
) {
    /**
     * Only the four listed action kinds do anything here; any other ErrorContent value passes
     * through the when with no effect.
     */
    fun handleAction(action: ErrorContent) {
        when (action) {
            AddCardPressed.INSTANCE -> onSecondaryAction.invoke()
            ToggleEdit.INSTANCE -> onPrimaryAction.invoke()
            is SelectPaymentOption -> onSelect.invoke(action.paymentOption)
            is UpdatePaymentOption -> {
                // Writing selectedItem first lets its collector in init recompute the selected
                // item in uiState. Unlike the currentSelection path, this value is not filtered,
                // so a SelectionD reaches resolveSelection and is kept, while E, F or G are
                // replaced by the saved method.
                selectedItem.value = action.selection
                onUpdate.invoke(action.selection, true)
            }
        }
    }

    // Single scope for all collectors
    val scope = CoroutineScope(Dd.L_2.b + Dd.B_2.e())

    /**
     * This must be declared before uiState because property initializers run in textual order and
     * uiState's initializer reads selectedItem.value. Only SelectionA, B and C pass the filter, so
     * a SelectionD from currentSelection becomes null.
     */
    val selectedItem = MutableStateFlow (
        currentSelection.value.takeIf {
            it is SelectionA || it is SelectionB || it is SelectionC
        }
    )

    // The item list is read once and used for both the items and the selection
    val uiState: MutableStateFlow<PaymentOptionsState> = run {
        // The cast throws ClassCastException if the provider returns something other than a List.
        val items = paymentOptionsItems.valueProvider() as List<*>
        MutableStateFlow(
            PaymentOptionsState(
                paymentOptionsItems = items,
                selectedPaymentOptionsItem = resolveSelection(
                    selection = selectedItem.value,
                    savedPaymentMethod = mostRecentlySelectedSavedPaymentMethod.value,
                    items = items,
                ),
                isEditing = editing.value,
                isProcessing = isProcessing.value,
                canEdit = canEdit.valueProvider() as Boolean,
                canRemove = canRemove.valueProvider() as Boolean,
            )
        )
    }

    /**
     * This is the same MutableStateFlow instance as uiState, so a write through either name is
     * seen through both.
     */
    val state = uiState

    /**
     * This block runs after all the property initializers above, so scope, selectedItem and the
     * first uiState exist before any collector starts. Each collector reads uiState.value and
     * writes a copy, so the last write wins; the items, selectedItem and saved-method collectors
     * all rewrite selectedPaymentOptionsItem.
     */
    init {
        // Collect items and update state directly
        scope.launch {
            paymentOptionsItems.collect { items ->
                val list = items as List<*>
                uiState.value = uiState.value.copy(
                    paymentOptionsItems = list,
                    selectedPaymentOptionsItem = resolveSelection(
                        selection = selectedItem.value,
                        savedPaymentMethod = mostRecentlySelectedSavedPaymentMethod.value,
                        items = list,
                    ),
                )
            }
        }

        // Collect selection and keep selectedItem in sync
        scope.launch {
            // This collector does not touch uiState itself; the value reaches uiState through the
            // selectedItem collector below. For example, a SelectionE here sets selectedItem to
            // null, which then resolves to the saved method.
            currentSelection.collect { selection ->
                selectedItem.value = selection
                    .takeIf { it is SelectionA || it is SelectionB || it is SelectionC }
            }
        }

        // Collect editing state and update UI state
        scope.launch {
            // A StateFlow hands its current value to a new collector first, so this collector
            // starts by rewriting isEditing with the value already set at construction.
            editing.collect { isEditing ->
                uiState.value = uiState.value.copy(isEditing = isEditing)
            }
        }

        // Collect processing state and update UI state
        scope.launch {
            isProcessing.collect { processing ->
                uiState.value = uiState.value.copy(isProcessing = processing)
            }
        }

        // Collect canEdit state and update UI state
        scope.launch {
            canEdit.collect { canEditValue ->
                uiState.value = uiState.value.copy(canEdit = canEditValue as Boolean)
            }
        }

        // Collect canRemove state and update UI state
        scope.launch {
            canRemove.collect { canRemoveValue ->
                uiState.value = uiState.value.copy(canRemove = canRemoveValue as Boolean)
            }
        }

        // Collect selected item and update UI state
        scope.launch {
            // This uses the list already stored in uiState rather than asking the provider again,
            // so the selection resolves against whatever list the items collector stored last.
            selectedItem.collect { selection ->
                uiState.value = uiState.value.copy(
                    selectedPaymentOptionsItem = resolveSelection(
                        selection = selection,
                        savedPaymentMethod = mostRecentlySelectedSavedPaymentMethod.value,
                        items = uiState.value.paymentOptionsItems,
                    )
                )
            }
        }

        // Collect most recently selected saved payment method and update UI state
        scope.launch {
            mostRecentlySelectedSavedPaymentMethod.collect { savedPaymentMethod ->
                uiState.value = uiState.value.copy(
                    selectedPaymentOptionsItem = resolveSelection(
                        selection = selectedItem.value,
                        savedPaymentMethod = savedPaymentMethod,
                        items = uiState.value.paymentOptionsItems,
                    )
                )
            }
        }
    }

    companion object {
        /**
         * resolveSelection reads no instance state, so the same rule serves the first state and
         * every collector.
         */
        @JvmStatic
        fun resolveSelection(
            selection: Selection?,
            savedPaymentMethod: BankAccountInfo?,
            items: List<*>,
        ): SelectedPaymentOptionsItem? {
            // Selections the list cannot show fall back to the saved payment method
            val selectable = when (selection) {
                is SelectionC, is SelectionA, is SelectionB, is SelectionD -> selection
                is SelectionE, is SelectionF, is SelectionG, null -> savedPaymentMethod?.let { SelectionC(it, null, null) }
            }

            // Example: a null selection with a saved method m looks up SelectionC(m, null, null);
            // with no saved method the lookup gets null. A SelectionD is passed through unchanged.
            return ErrorContent.findSelectedItem(items, selectable)
        }
    }
}
