/*
 * Adapts a callback so every invocation passes the stored item and ignores its own argument.
 */
package app.cart.ui

import com.velrevex.tallatro.model.v2.store.CartItem

class CartItemCallback(private val callback: (CartItem) -> Unit, private val item: CartItem) : (CartItem) -> Unit {
    override fun invoke(cartItem: CartItem) {
        callback(item)
    }
}
