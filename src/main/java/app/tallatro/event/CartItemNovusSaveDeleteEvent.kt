/*
 * Holds one CartItem, compared and hashed by that item alone.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.v2.store.CartItem

data class CartItemNovusSaveDeleteEvent(
    val cartItem: CartItem
) {

    /**
     * The printed label, CartItemNovusSave4L8rDelete, differs from the class name.
     */
    override fun toString(): String {
        return "CartItemNovusSave4L8rDelete(cartItem=$cartItem)"
    }
}
