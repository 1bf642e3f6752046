/*
 * Serves the vision screening screens by launching their repository work in viewModelScope with
 * Dispatchers.IO, keeping it off the main thread. Jobs started with viewModelScope.launch are
 * cancelled when the view model is cleared. The coroutine classes receive this view model and
 * reach its repositories and HistoryState through it, writing their results back into that state.
 */
package app.vision

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.auth.OrderStore2
import app.auth.VisionScreenRepository
import app.auth.VisionTestApiImpl
import app.auth2.AuthRepository
import app.coroutine.CoroutineBuilders
import app.tallatro.state.BaseViewModel
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import com.velrevex.tallatro.model.patient.VisionScreenData
import dispatch.ApiDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VisionScreenViewModel(
    context: Application,
    val scope: ApiDispatcher,
    @JvmField val visionRepo: VisionScreenRepository,
    @JvmField val sessionRepo: VisionTestApiImpl,
    val patientRepo: OrderStore2,
    val moAuth: AuthRepository,
    val authApi: AuthApi,
) : BaseViewModel<HistoryState>(context, HistoryState(moAuth)) {

    /**
     * The result lands in canSendResult once the job finishes, not when this returns.
     */
    fun checkScreeningLimit() {
        viewModelScope.launch(Dispatchers.IO) {
            CheckWeeklyLimitCoroutine(this@VisionScreenViewModel).invoke(this)
        }
    }

    /**
     * Returns at once; sendStatus moves from loading to success or error as the job runs.
     */
    fun submitVisionScreen(ecpId: String, patientId: String, data: VisionScreenData) {
        viewModelScope.launch(Dispatchers.IO) {
            SubmitScreeningCoroutine(this@VisionScreenViewModel, ecpId, patientId, data)(this)
        }
    }

    // The screens read the session (with its eye care provider), the results and the send's status under these names.
    val state: HistoryState get() = states
    val session: AuthRepository get() = moAuth
    /**
     * Gives the state's send status flow, the same one submitVisionScreen updates.
     */
    val screeningResults get() = states.sendStatus
    val store get() = states
    fun saveResults(ecpId: String, patientId: String, data: VisionScreenData) = submitVisionScreen(ecpId, patientId, data)

    /** A patient without stored screenings gets an empty list. */
    fun loadPatientScreeningResults(patientId: String) {
        viewModelScope.launch(Dispatchers.IO) { LoadPatientScreeningResults(this@VisionScreenViewModel, patientId, null).invokeSuspend(Unit) }
    }

    fun deleteScreeningResult(screenData: VisionScreenData) {
        // Passes viewModelScope and Dispatchers.IO to CoroutineBuilders.launch, together with a
        // DeleteScreeningResult for this screening.
        CoroutineBuilders.launch(viewModelScope, Dispatchers.IO, null, DeleteScreeningResult(this, screenData, null), 2)
    }

    /** The screening with this id, its result range, and its test stats when any were stored. */
    fun loadScreeningState(uuid: String) {
        viewModelScope.launch(Dispatchers.IO) { LoadScreeningState(this@VisionScreenViewModel, uuid, null).invokeSuspend(Unit) }
    }
}
