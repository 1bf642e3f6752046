/*
 * Holds one PatientShippingAddy, compared by it alone; the text label adds an On prefix.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.network.model.PatientShippingAddy

data class ShippingAddContinueEvent(
    val patientShippingAddy: PatientShippingAddy
) {

    override fun toString(): String {
        return "OnShippingAddContinue(patientShippingAddy=$patientShippingAddy)"
    }
}
