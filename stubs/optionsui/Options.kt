// Stands in for the payment sheet's options screen: its controller and the state it holds (the selection made among the options).
package optionsui

import selection.SelectionOption
import kotlinx.coroutines.flow.MutableStateFlow

data class OptionsState(
    val title: String? = null,
    val isProcessing: Boolean = false,
    val error: String? = null,
    val isEditing: Boolean = false,
    val primaryButton: Any? = null,
    val selection: SelectionOption? = null,
) {
    companion object {
        /** copy in the compiled form: each set bit of [mask] keeps that field of [state]. */
        @JvmStatic
        fun copy(state: OptionsState, title: String?, isProcessing: Boolean, error: String?, isEditing: Boolean,
                 primaryButton: Any?, selection: SelectionOption?, mask: Int) = OptionsState(
            if (mask and 1 != 0) state.title else title,
            if (mask and 2 != 0) state.isProcessing else isProcessing,
            if (mask and 4 != 0) state.error else error,
            if (mask and 8 != 0) state.isEditing else isEditing,
            if (mask and 16 != 0) state.primaryButton else primaryButton,
            if (mask and 32 != 0) state.selection else selection,
        )
    }
}

class OptionsStore(initial: OptionsState) {
    @JvmField val state = MutableStateFlow<Any?>(initial)
}

class OptionsController(@JvmField val store: OptionsStore = OptionsStore(OptionsState()))
