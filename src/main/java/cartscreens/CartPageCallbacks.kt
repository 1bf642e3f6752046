package cartscreens

import com.velrevex.tallatro.model.v2.store.CartItem

/**
 * A cart line's one-argument callback as the cart's pages build it (cases 0-3: a saved line's delete and add to cart, a line's save
 * for later and delete): the line it captured goes to [callback]. The first commit's `CartItemCallback2` is its no-argument form.
 */
@Suppress("UNCHECKED_CAST")
class ItemAction(private val callback: Function1<*, *>?, private val item: CartItem, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(line: Any?): Any? = (callback as (Any?) -> Any?)(item)
}

/** A two-argument callback handed on, under the name the cart page builds it by (kinds 1 and 2): [app.cart.ui.ForwardingCallback]. */
typealias ItemActionAdapter = app.cart.ui.ForwardingCallback
