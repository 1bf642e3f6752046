// Stands in for the payment library's polling screen effect (PollingActivity's LaunchedEffect on the polling status), under the
// name the first commit's PollingActivityContent builds it by: once polling has ended with success or was canceled, the sheet
// hides and the activity finishes. A failed poll stays on its failure page, whose back press cancels (Ab.d_2 kind 5).
package app.flow2

import androidx.compose.runtime.State
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StatusChangeEffect(
    private val activity: PollingActivity,
    private val sheetState: sheetstate.DetailState,
    private val state: State<*>,
    completion: Continuation<*>?,
) : rd.Function2<Any?, Continuation<Unit>, Any?> {

    private val effect: suspend () -> Unit = {
        val status = (state.value as FlowCollectorWrapper).status
        if (status == StatusKind.Success || status == StatusKind.Canceled) {
            sheetState.b()
            activity.finish()
        }
    }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        effect.startCoroutineUninterceptedOrReturn(continuation)
}
