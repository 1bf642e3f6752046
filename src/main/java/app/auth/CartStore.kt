package app.auth

import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.api.PatientAddyApi
import com.velrevex.tallatro.model.network.model.Order

/**
 * The cart's save of a loaded order: its shipping address goes to Novus when the patient has none on file. The body is
 * the first commit's compiled [SaveAddressToNovusCoroutine] (the block that [CartApiImpl.initCartTallatro] launches),
 * run for [owner], which reads [addressApi] as its `appApi`.
 */
class CartStore(val addressApi: PatientAddyApi) {
    /** The cart API that launches the save; set where both are built. */
    lateinit var owner: CartApiImpl

    fun saveOrder(patient: Patient, order: Order) {
        SaveAddressToNovusCoroutine(owner, patient, order, null).invokeSuspend(Unit)
    }
}
