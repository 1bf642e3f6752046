package app.auth

import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.api.PatientAddyApi
import com.velrevex.tallatro.model.network.model.Order

/** The cart's save of a loaded order: its shipping address goes to Novus when the patient has none on file (the first commit's compiled `SaveAddressToNovusCoroutine`). */
class CartStore(private val addressApi: PatientAddyApi) {
    fun saveOrder(patient: Patient, order: Order) {
        addressApi.saveTallatroAddressToNovusIfNoAddressOnFile(patient.userIDToken, order.shippingAddress)
    }
}
