/*
 * Sends the new quantity for a cart item, passing its vendorId as orderId and quantityBy as
 * quantity. It then hands the returned reply to refreshCart.
 */
package app.tallatro.state

import app.tallatro.event.CartItemNovusQuantityUpdateEvent
import com.velrevex.tallatro.model.User

suspend fun updateCartItemQuantity(
    cartViewModel: CartViewModel,
    user: User,
    cartItemUpdate: CartItemNovusQuantityUpdateEvent
) {
    cartViewModel.storeCartApi.updateQuantityCartItemNovus(
        user = user,
        orderId = cartItemUpdate.cartItem.vendorId,
        sku = cartItemUpdate.cartItem.sku,
        quantity = cartItemUpdate.quantityBy
    )
        .let { cartListResponse ->
            cartViewModel.refreshCart(
                cartReply = cartListResponse
            )
        }
}
