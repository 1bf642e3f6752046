// Stands in for Stripe UI core's StripeBottomSheetState under its minified name (rc.p_2), which Java callers name: it is sheetstate.DetailState.
package rc

class p_2(modalBottomSheetState: androidx.compose.material.ModalBottomSheetState, keyboardHandler: sheet.KeyboardHandler) :
    sheetstate.DetailState(modalBottomSheetState, keyboardHandler)
