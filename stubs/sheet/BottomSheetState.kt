// Stands in for the payment sheet's keyboard handler; its bottom sheet state is sheetstate.DetailState under the name BottomSheetState.
package sheet

import androidx.compose.runtime.State

/** Hides the keyboard through [keyboardController] while [imeVisible] says it shows. */
class KeyboardHandler(val keyboardController: Any?, val imeVisible: State<*>) {
    fun hide() {
        if (imeVisible.value == true) (keyboardController as? androidx.compose.ui.platform.SoftwareKeyboardController)?.hide()
    }
}

typealias BottomSheetState = sheetstate.DetailState
