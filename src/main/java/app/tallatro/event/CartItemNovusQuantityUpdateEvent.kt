/*
 * Bundles a CartItem with two integer counts; equality and hashing compare all three.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.v2.store.CartItem

data class CartItemNovusQuantityUpdateEvent(
    val cartItem: CartItem,
    val quantityBy: Int,
    val inventoryQuantity: Int
) {

    /**
     * The text drops the Event suffix and lists every field.
     */
    override fun toString(): String {
        return "CartItemNovusQuantityUpdate(cartItem=$cartItem, quantityBy=$quantityBy, inventoryQuantity=$inventoryQuantity)"
    }
}
