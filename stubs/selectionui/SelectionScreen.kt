// Stands in for the payment sheet's selection screen model and its event of an option checked or unchecked.
package selectionui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import selection.SelectionOption

/** An option was checked (or unchecked) on the selection screen. */
data class SelectionChanged(val option: SelectionOption, val checked: Boolean)

/** Holds the option the screen has selected. */
class SelectionScreenModel(initial: SelectionOption? = null) {
    private val selectionState = MutableStateFlow(initial)
    val selection: StateFlow<SelectionOption?> = selectionState

    /** Checking an option selects it; unchecking the selected option clears the selection. */
    fun onEvent(event: SelectionChanged) {
        if (event.checked) {
            selectionState.value = event.option
        } else if (selectionState.value == event.option) {
            selectionState.value = null
        }
    }
}
