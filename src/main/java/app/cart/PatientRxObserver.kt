/*
 * Collects the onMyRxShow flow of the PatientRx view model state into a SessionFlowCollector of
 * kind 17, suspending while collection runs.
 */
package app.cart

import com.velrevex.tallatro.ui.activity.PatientRxActivity
import session.SessionFlowCollector
import kotlinx.coroutines.CoroutineScope
import app.tallatro.state.PatientRxStates

suspend fun CoroutineScope.PatientRxObserver(activity: PatientRxActivity) {
    val i = PatientRxActivity.DEFAULT_INT
   (activity.viewModel.state as PatientRxStates).onMyRxShow.collect(SessionFlowCollector(17, activity))
}
