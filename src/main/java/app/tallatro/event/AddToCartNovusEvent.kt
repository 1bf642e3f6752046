/*
 * Holds one CartItem; equality, hashing and copy follow that single item.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.v2.store.CartItem

data class AddToCartNovusEvent(
    val cartItem: CartItem
) {

    override fun toString(): String {
        return "AddToCartNovus(cartItem=$cartItem)"
    }
}
