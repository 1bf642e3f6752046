/*
 * Sends a screening through the patient repository on the caller's thread and publishes loading,
 * success or error through sendStatus. A success also starts the weekly counter update and stores
 * the screening locally.
 */
package app.vision

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.VisionScreenData
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubmitScreeningCoroutine(
    private val client: VisionScreenViewModel,
    private val ecpId: String,
    private val patientId: String,
    private val data: VisionScreenData
) : (CoroutineScope) -> Unit {
    override operator fun invoke(viewModelScope: CoroutineScope) {
        val state = client
        state.states.sendStatus.value = "loading"

        val reply = state.patientRepo.sendPatentVisionScreening(
            ecpId, patientId, data)
        // Both Success and OnSuccessNext replies count as a sent screening; any other reply sets
        // error.
        val s = reply is ApiReply.Success<*> || reply is ApiReply.OnSuccessNext<*>

        if (s) {
            state.states.sendStatus.value = "success"
            // The counter update runs as its own IO job, so it does not hold up the local save
            // that follows.
            state.viewModelScope.launch(Dispatchers.IO) {
                SendResultCoroutine(client).invoke(this)
            }
            data.sentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            // Storage uses the data's own patientId, not the patientId parameter; an empty one
            // files the screening under guest.
            val storedPatientId = if (!data.patientId.isEmpty()) data.patientId else "guest"
            // The send has succeeded; a local save that throws only leaves the screening out of
            // the history, it does not end this job on the IO thread.
            try {
                state.visionRepo.saveScreeningResult(data, storedPatientId)
            } catch (e: Exception) {
                Log.e("SubmitScreeningCoroutine", "Unable to save the sent screening", e)
            }
        } else {
            state.states.sendStatus.value = "error"
        }
    }
}
