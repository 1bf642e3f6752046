// Stands in for the payment library's ElementsBottomSheetLayout under the name bottomsheet.SheetHost (a8.b_2.g is this layout under
// its minified name): the sheet is shown when it enters composition, and its content is composed inside it.
package bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import sheetstate.DetailState

object SheetHost {
    /** ElementsBottomSheetLayout(state, modifier, a float setting, onDismissed, content); the stand-in sheet has no swipe to dismiss it. */
    @JvmStatic
    fun show(state: DetailState, modifier: Any?, setting: Float, onDismissed: rd.a_2<*>, content: f0.c_2, composer: Composer, changed: Int,
             defaults: Int) {
        LaunchedEffect(state) { state.modalBottomSheetState.show() }
        content.invoke(composer, 0)
    }
}
