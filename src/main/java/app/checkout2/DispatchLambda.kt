package app.checkout2

import app.tallatro.event.CartItemNovusQuantityUpdateEvent
import com.velrevex.tallatro.model.v2.store.CartItem
import com.velrevex.tallatro.ui.activity.CartActivity

/**
 * Three-argument cart handler; kind 9, the one the cart screen builds, sends a Novus item's
 * quantity change (item, quantityBy, inventory quantity) to the cart view model.
 */
class DispatchLambda(private val kind: Int, private val activity: CartActivity) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        activity.viewModel.onEvent(CartItemNovusQuantityUpdateEvent(first as CartItem, second as Int, third as Int))
    }
}
