// Stands in for the payment sheet's result view: its state, the details of a result and the view model that builds the selection for it.
package results

import selection.SelectionOption

class ResultDetails(
    @JvmField val resultIdentifier: String?,
    @JvmField val label: String?,
    @JvmField val subtitle: String?,
    @JvmField val description: String?,
    @JvmField val note: String?,
    @JvmField val selection: SelectionOption?,
    @JvmField val isChecked: Boolean,
    @JvmField val isVisible: Boolean,
)

data class ViewState(val isLoading: Boolean = false, val details: ResultDetails? = null) {
    companion object {
        /** copy in the compiled form; [mask] marks the fields beyond these two kept from [state]. */
        @JvmStatic
        fun copy(state: ViewState, isLoading: Boolean, details: ResultDetails?, mask: Int) = state.copy(isLoading = isLoading, details = details)
    }
}

class ResultsViewModel(@JvmField var selection: SelectionOption? = null) {
    /** The selection for a result, whether or not its box is checked or the customer asked for it. */
    fun buildSelection(isChecked: Boolean, requested: Boolean): SelectionOption? = selection
}
