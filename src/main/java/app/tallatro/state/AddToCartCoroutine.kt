/*
 * Moves an item from save-for-later into the cart. It runs both API calls in order on the view
 * model's states, after showing the progress indicator.
 */
package app.tallatro.state

import app.tallatro.event.AddToCartNovusEvent
import com.velrevex.tallatro.model.User

// Delete from save for later, add to cart from save for later
suspend fun addToCartCoroutine(viewModel: CartViewModel, user: User, request: AddToCartNovusEvent) {
    suspend fun StoreCartStates.addToCart() {
        screenProgressIndicatorShow.emit(true)

        request.cartItem.apply {
            save4L8rCart.emit(viewModel.storeCartApi.deleteSaveForLaterNovus(user, vendorId, sku, quantity))
            // The add-to-cart reply goes through refreshCart rather than being emitted straight
            // into a flow.
            val addToCart = viewModel.storeCartApi.addToCartNovus(user, vendorId, sku, quantity)
            viewModel.refreshCart(addToCart)
        }
    }

    viewModel.states.addToCart()
}
