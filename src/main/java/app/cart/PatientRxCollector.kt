/*
 * Collects the PatientRx view model's notifyUserState flow, handing each value to a
 * SuspendCollector of kind 9 bound to this scope and activity.
 */
package app.cart

import app.flow.SuspendCollector
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import kotlinx.coroutines.CoroutineScope
import app.tallatro.state.PatientRxStates

suspend fun CoroutineScope.PatientRxCollector(activity: PatientRxActivity) {
    val i = PatientRxActivity.DEFAULT_INT
    (activity.viewModel.state as PatientRxStates).notifyUserState.collect(SuspendCollector(9, this, activity))
}
