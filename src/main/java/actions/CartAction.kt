package actions

import com.velrevex.tallatro.model.v2.store.Cart
import runtime.StateHolder

/**
 * The cart bar's checkout click: the held cart becomes [cart], then [action] runs. [caseIndex] is
 * the compiled lambda's case, kept as the caller passes it.
 */
class CartAction(private val cart: Cart, private val action: () -> Any?, private val cartState: StateHolder, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        cartState.value = cart
        action()
        return Unit
    }
}
