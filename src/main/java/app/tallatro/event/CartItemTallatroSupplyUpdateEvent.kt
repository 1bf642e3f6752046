package app.tallatro.event

import com.velrevex.tallatro.model.v2.store.CartItem

data class CartItemTallatroSupplyUpdateEvent(
    val cartItem: CartItem,
    val months: Int
) {

    /**
     * Replaces the generated data-class text. The CartItemTallatroSupplyUpdate label stays fixed on
     * rename.
     */
    override fun toString(): String {
        return "CartItemTallatroSupplyUpdate(cartItem=$cartItem, months=$months)"
    }
}
