/*
 * Holds one CartItem; its text label reads CartItemNovusSave4L8r, not the class name.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.v2.store.CartItem

data class CartItemNovusSaveEvent(
    val cartItem: CartItem
) {

    override fun toString(): String {
        return "CartItemNovusSave4L8r(cartItem=$cartItem)"
    }
}
