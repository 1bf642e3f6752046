/*
 * Holds one PatientShippingAddy; equality, hashing and the printed text all derive from that
 * single value.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.network.model.PatientShippingAddy

data class UseSuggestedShippingAddyEvent(
    val patientShippingAddy: PatientShippingAddy
) {

    override fun toString(): String {
        return "UseSuggestedShippingAddy(patientShippingAddy=$patientShippingAddy)"
    }
}
