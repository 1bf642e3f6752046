/*
 * Holds one CartItem, compared and hashed by that item alone.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.v2.store.CartItem

data class CartItemNovusDeleteEvent(
    val cartItem: CartItem
) {

    override fun toString(): String {
        return "CartItemNovusDelete(cartItem=$cartItem)"
    }
}
