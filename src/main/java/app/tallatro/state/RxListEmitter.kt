/*
 * Loads the prescriptions whenever the show signal is null or true. The fetch is wrapped with
 * Loading and Complete on globalLoadingState.
 */
package app.tallatro.state

import kotlinx.coroutines.flow.FlowCollector
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.PatientRx

internal class RxListEmitter(private val owner: TallatroStoreRepository) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Only a null or true signal triggers a fetch.
        if (value == false) return

        with(owner.states) {
            globalLoadingState.value = ApiReply.Loading<Any?>()

            val listOfRxList = owner.rxApi.getRxs().toData<List<PatientRx>?>()
            // If the fetch fails, rxs keeps its previous value, and the loading state still ends
            // as Complete.
            listOfRxList?.let { rxs.value = ApiReply.OnSuccessNext(it) }

            globalLoadingState.value = ApiReply.Complete<Any?>()
        }
    }
}
