/*
 * Acts as one function object for two inputs, with variant choosing the cast: a string id is
 * written to selectedIdState and a ScrollToSelectedItem run is launched in scope, while a key
 * event may move focus back and clear the previous form input.
 */
package app.cart.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import app.ui.form.CardFormState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EcpSelectionHandler(
    private val variant: Int,
    private val selectedIdState: MutableState<String>,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val scrollIndex: Int,
    private val formState: CardFormState,
    private val focusManager: FocusManager,
) : (Any) -> Any {
    /**
     * A variant that does not match the argument's runtime type throws ClassCastException at the
     * cast; the Unit or Boolean result is returned as Any.
     */
    override fun invoke(arg: Any): Any =
        if (variant == 0) invoke(arg as String) else invoke(arg as KeyEvent)

    operator fun invoke(newlySelectedEcpId: String) {
        selectedIdState.value = newlySelectedEcpId
        scope.launch { ScrollToSelectedItem(listState, scrollIndex).run() }
    }

    operator fun invoke(event: KeyEvent): Boolean {
        val nativeEvent = event.nativeKeyEvent
        // Backspace (key code 67) in an empty field clears the previous field and focuses it
        if (
            scrollIndex != 0 &&
            event.type == KeyEventType.KeyDown &&
            nativeEvent.keyCode == 67 &&
            selectedIdState.value.isEmpty()
        ) {
            focusManager.moveFocus(FocusDirection.Previous)
            // The scrollIndex != 0 check keeps this index at 0 or above; this is the only path
            // that returns true.
            formState.inputs.update(scrollIndex - 1, "")
            return true
        }
        return false
    }
}
