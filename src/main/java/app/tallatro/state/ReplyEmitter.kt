/*
 * Pushes the shipping-address reply given at construction into the cart view model's
 * userShipAddress flow on each emitReply call.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.PatientShippingAddy

class ReplyEmitter(private val viewModel: CartViewModel, private val reply: ApiReply<PatientShippingAddy>) {
    suspend fun emitReply() {
        viewModel.states.userShipAddress.emit(reply)
    }
}
