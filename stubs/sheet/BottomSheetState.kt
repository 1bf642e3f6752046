// Stands in for the payment sheet's bottom sheet state: the Material sheet state and the keyboard handler beside it.
package sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

/** Hides the keyboard through [keyboardController] while [imeVisible] says it shows. */
class KeyboardHandler(val keyboardController: Any?, val imeVisible: State<*>) {
    fun hide() {
        if (imeVisible.value == true) (keyboardController as? androidx.compose.ui.platform.SoftwareKeyboardController)?.hide()
    }
}

class BottomSheetState(val modalBottomSheetState: ModalBottomSheetState, val keyboardHandler: KeyboardHandler)
