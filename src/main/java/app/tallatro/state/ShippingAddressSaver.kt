/*
 * Saves a suggested shipping address for the logged-in patient. It then sends the address to
 * handleAddress and to the shipping channel, with the progress indicator shown while this runs.
 */
package app.tallatro.state

import app.tallatro.event.UseSuggestedShippingAddyEvent
import com.velrevex.tallatro.model.api.ApiReply

internal class ShippingAddressSaver(private val owner: CartViewModel, private val address: Any?) {
    suspend fun run() {
        with(owner.states) {
            screenProgressIndicatorShow.emit(true)

            // With no user or no patient, the only effect is that the indicator turns on and then
            // off.
            owner.auth.user?.patient?.let { patient ->
                val userIDToken = patient.userIDToken
                val shippingAddyInfo = (address as UseSuggestedShippingAddyEvent).patientShippingAddy
                owner.cartFlow.setNovusShippingInfo(userIDToken, shippingAddyInfo)
                owner.handleAddress(ApiReply.OnSuccessNext(shippingAddyInfo))
                with(owner) {
                    shippingChannel.emit(null to shippingAddyInfo)
                }
            }

            screenProgressIndicatorShow.emit(false)
        }
    }
}
