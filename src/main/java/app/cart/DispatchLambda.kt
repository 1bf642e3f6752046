package app.cart

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.flow4.TallatroDatePickerState
import app.tallatro.event.DateDismissEvent
import app.tallatro.event.DialogRequestEvent
import app.tallatro.event.ExpiryDateSelectEvent
import app.tallatro.event.OnEditRxShow
import app.tallatro.event.OnExpiryDateSelected
import app.tallatro.event.OnIssueDateSelected
import app.tallatro.event.OnRxDeleteConfirm
import app.tallatro.event.RxEditingState
import com.velrevex.tallatro.R
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The patient Rx screens' one-argument callbacks, kinds 0-3 of the first commit's merged `app.cart.ContextAction`
 * (pending: its other kinds need names found nowhere), under the name `PatientRxContent` builds the date picker's
 * callback by. 0 opens a saved Rx by id for editing ([first] the activity, [second] the scope), 1 asks to delete the Rx
 * of that id ([second] the context), 2 is that dialog's answer ([second] the id), 3 the picked date ([second] the
 * picker's state): the picker closes, and the date goes to the issue or expiry date by the picker's date type.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val id = value as String
                val activity = first as PatientRxActivity
                activity.viewModel.onEvent(OnEditRxShow(id))
                Dd.B_2.B(second as CoroutineScope, null, null, PrescriptionEditCoroutine(activity, null), 3)
            }
            1 -> {
                val id = value as String
                val activity = first as PatientRxActivity
                Dd.B_2.B(activity.lifecycleScope, null, null, PatientRxDeleteAction(activity, null), 3)
                val context = second as Context
                activity.mainViewModel.handleEvent(
                    DialogRequestEvent(
                        AlertDialogState(
                            true,
                            context.resources.getString(R.string.d_title),
                            context.resources.getString(R.string.d_msg_delete),
                            onDismiss = DispatchLambda(2, activity, id),
                        )
                    )
                )
            }
            2 -> {
                val dialogState = value as AlertDialogState
                if (dialogState.button == DialogButton.POSITIVE) {
                    val activity = first as PatientRxActivity
                    activity.viewModel.onEvent(OnRxDeleteConfirm(second as String, dialogState))
                    Dd.B_2.B(activity.lifecycleScope, null, null, PatientRxConfirmDeleteAction(activity, null), 3)
                }
            }
            else -> {
                val dateSelected = value as Pair<*, *>
                val activity = first as PatientRxActivity
                // The picker's date type, read before the dismiss clears it.
                val dateType = ((second as State<*>).value as TallatroDatePickerState).dateType
                activity.viewModel.onEvent(DateDismissEvent.instance)
                if (dateType is RxEditingState) {
                    activity.viewModel.onEvent(OnIssueDateSelected(dateSelected))
                } else if (dateType is ExpiryDateSelectEvent) {
                    activity.viewModel.onEvent(OnExpiryDateSelected(dateSelected))
                }
            }
        }
        return Unit
    }
}
