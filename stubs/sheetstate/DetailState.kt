// Stands in for the payment sheet's bottom sheet state (sheetstate.DetailState, also named sheet.BottomSheetState): the Material sheet state and the keyboard handler beside it.
package sheetstate

import androidx.compose.material.ModalBottomSheetState

class DetailState(val modalBottomSheetState: ModalBottomSheetState, val keyboardHandler: sheet.KeyboardHandler)
