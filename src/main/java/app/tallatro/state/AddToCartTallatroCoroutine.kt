package app.tallatro.state

import app.tallatro.event.AddToCartTallatro

// Adds a tallatro order to the cart, refreshes the cart and re-initializes the order
suspend fun addToCartTallatroCoroutine(viewModel: CartViewModel, request: AddToCartTallatro) {
    suspend fun StoreCartStates.addToCartTallatro() {
        screenProgressIndicatorShow.emit(true)

        // With no signed-in user, nothing is added, but the indicator still shows and then hides.
        viewModel.auth.user?.also { user ->
            request.orderId.also { orderId ->
                val cartReply = viewModel.storeCartApi.addToCartTallatro(user, orderId)
                viewModel.refreshCart(cartReply)
                // The order is re-initialized only after the cart has been refreshed with the add
                // reply.
                viewModel.initTallatroOrder(user, orderId)
            }
        }

        screenProgressIndicatorShow.emit(false)
    }

    viewModel.states.addToCartTallatro()
}
