/*
 * Updates a cart item's supply in months for the signed-in user, then refreshes the cart from the
 * reply.
 */
package app.tallatro.state

import app.tallatro.event.CartItemTallatroSupplyUpdateEvent

suspend fun CartViewModel.UpdateCartSupplyCoroutine(event: CartItemTallatroSupplyUpdateEvent) {
    val user = this.auth.getCurrentUser() ?: return
    val reply =
        this.storeCartApi.updateCartItemTallatroSupply(user = user, cartItem = event.cartItem, quantity = event.months)
    refreshCart(reply)
}
