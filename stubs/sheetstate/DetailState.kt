// Stands in for the payment sheet's bottom sheet state, StripeBottomSheetState (sheetstate.DetailState, also named sheet.BottomSheetState
// and, where Java callers need the minified name, rc.p_2): the Material sheet state and the keyboard handler beside it.
package sheetstate

import androidx.compose.material.ModalBottomSheetState

open class DetailState(val modalBottomSheetState: ModalBottomSheetState, val keyboardHandler: sheet.KeyboardHandler) {
    /** hide(): the sheet hides when its confirmValueChange allows it. */
    suspend fun b() = modalBottomSheetState.hide()
}
