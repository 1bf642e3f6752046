package app.tallatro.state

import app.tallatro.event.AddToCartNovusEvent
import com.velrevex.tallatro.model.User

// Delete from save for later, add to cart from save for later
suspend fun addToCartCoroutine(viewModel: CartViewModel, user: User, request: AddToCartNovusEvent) {
    // The item leaves the save-for-later list before it is added to the cart.
    suspend fun CartUiState.addToCart() {
        screenProgressIndicatorShow.emit(true)

        request.cartItem.apply {
            save4L8rCart.emit(viewModel.cartApi.deleteSaveForLaterNovus(user, vendorId, sku, quantity))
            val addToCart = viewModel.cartApi.addToCartNovus(user, vendorId, sku, quantity)
            // The cart is refreshed from the add-to-cart reply rather than from a separate fetch.
            viewModel.refreshCart(addToCart)
        }
    }

    viewModel.states.addToCart()
}
