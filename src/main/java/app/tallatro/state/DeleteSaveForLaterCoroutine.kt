/*
 * Removes one item from the save-for-later list and emits the API reply to save4L8rCart while the
 * progress indicator is shown.
 */
package app.tallatro.state

import app.tallatro.event.CartItemNovusSaveDeleteEvent
import com.velrevex.tallatro.model.User

// Delete from save for later
suspend fun deleteSaveForLaterCoroutine(viewModel: CartViewModel, user: User, request: CartItemNovusSaveDeleteEvent) {
    suspend fun CartUiState.deleteSaveForLater() {
        screenProgressIndicatorShow.emit(true)

        request.cartItem.apply {
            save4L8rCart.emit(viewModel.storeCartApi.deleteSaveForLaterNovus(user, vendorId, sku, quantity))
        }

        // The indicator is hidden only after the reply has been emitted.
        screenProgressIndicatorShow.emit(false)
    }

    viewModel.states.deleteSaveForLater()
}
