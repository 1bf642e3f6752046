/*
 * Deletes one cart item through the store cart API by vendor id and sku for the given user, then
 * refreshes the cart with the returned reply.
 */
package app.tallatro.state

import app.tallatro.event.CartItemNovusDeleteEvent
import com.velrevex.tallatro.model.User

public class CartItemRemover(
    private val viewModel: CartViewModel,
    private val user: User,
    private val itemHolder: Any
) {
    public suspend fun remove() {
        // The cast throws ClassCastException unless itemHolder is a CartItemNovusDeleteEvent.
        val item = (itemHolder as CartItemNovusDeleteEvent)
            .cartItem
        val vendorId = item.vendorId
        val sku = item.sku
        viewModel.refreshCart(
            cartReply = viewModel.storeCartApi.deleteFromCartNovus(
                user,
                vendorId,
                sku
            )
        )
    }
}
