/*
 * Moves a cart item to save-for-later. The cart deletion reply goes to cart, then the save reply
 * goes to save4L8rCart.
 */
package app.tallatro.state

import app.tallatro.event.CartItemNovusSaveEvent
import com.velrevex.tallatro.model.User

// Delete from cart, add to save for later
suspend fun moveCartItemCoroutine(viewModel: CartViewModel, user: User, request: CartItemNovusSaveEvent) {
    suspend fun StoreCartStates.moveCartItem() {
        screenProgressIndicatorShow.emit(true)

        request.cartItem.apply {
            // The deletion takes only vendorId and sku; quantity is needed only for the save.
            cart.emit(viewModel.storeCartApi.deleteFromCartNovus(user, vendorId, sku))
            save4L8rCart.emit(viewModel.storeCartApi.saveForLaterNovus(user, vendorId, sku, quantity))
            screenProgressIndicatorShow.emit(false)
        }
    }

    viewModel.states.moveCartItem()
}
