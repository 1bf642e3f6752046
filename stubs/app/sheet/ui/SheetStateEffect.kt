// Stands in for the customer sheet's result effect (CustomerSheetActivity's LaunchedEffect on the view model's result), under the
// name the first commit's SheetContentLambda builds it by: once there is a result, the sheet hides and the activity finishes.
package app.sheet.ui

import com.stripe.android.customersheet.CustomerSheetActivity
import sheetstate.DetailState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SheetStateEffect(
    private val state: runtime.MutableState<*>,
    private val sheetState: DetailState,
    private val activity: CustomerSheetActivity,
    completion: Continuation<*>?,
) : callbacks.ComposableLambda {

    private val effect: suspend () -> Unit = {
        if (state.value is SheetResultParcel) {
            sheetState.modalBottomSheetState.hide()
            activity.finish()
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        effect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
