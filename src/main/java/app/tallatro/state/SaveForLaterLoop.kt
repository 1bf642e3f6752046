package app.tallatro.state

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.v2.store.Cart
import kotlinx.coroutines.flow.update

// Reloads the save-for-later cart; an empty novus item list triggers the ECP data load.
suspend fun CartViewModel.SaveForLaterLoop(user: User) = states.run {
    save4L8rCart.update {
        (storeCartApi.getSaveForLaterNovus(user) as ApiReply<Cart>).also { reply ->
            reply.toData()?.let {
                // A null item list does not trigger the ECP load; only an empty one.
                if (it.novusItems?.isEmpty() == true) {
                    loadEcpData()
                }
            }
        }
    }
}
