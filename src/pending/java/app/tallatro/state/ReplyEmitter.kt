package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply

class ReplyEmitter(private val viewModel: CartViewModel, private val reply: ApiReply<Unit>) {
    suspend fun emitReply() {
        // Forwards the reply unchanged into the ship-address state for observers.
        viewModel.states.userShipAddress.emit(reply)
    }
}
