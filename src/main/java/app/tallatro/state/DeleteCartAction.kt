package app.tallatro.state

import com.velrevex.tallatro.model.User

class DeleteCartAction(
    private val cartViewModel: CartViewModel,
    private val user: User,
    private val cartId: String,
) {
    suspend fun invoke() {
        // set progress state as true
        with(cartViewModel.states as ProductUiState) {
            progressFlow.emit(true)
        }

        // delete cart
        val reply = cartViewModel.storeCartApi.deleteCartTallatro(user, cartId)

        // process cart data
        cartViewModel.refreshCart(reply)

        // set progress state to  false
        with(cartViewModel.states as ProductUiState) {
            // This is reached only if deleteCartTallatro and refreshCart return normally. If either
            // throws, progress stays true.
            progressFlow.emit(false)
        }
    }
}
