package cartscreens

import com.velrevex.tallatro.model.v2.store.CartItem

/**
 * A cart line's one-argument callback as the cart's pages build it (cases 0-3: a saved line's delete and add to cart, a line's save
 * for later and delete): the first commit's [app.cart.ui.CartItemCallback], which hands the line it captured to [callback] whatever
 * it is called with. The four cases do the same; the cards call it with their line (the first commit's `CartContentLambda` 0).
 */
@Suppress("UNCHECKED_CAST")
fun ItemAction(callback: Function1<*, *>?, item: CartItem, kind: Int): (CartItem) -> Unit =
    app.cart.ui.CartItemCallback(callback as (CartItem) -> Unit, item)

/** A two-argument callback handed on, under the name the cart page builds it by (kinds 1 and 2): [app.cart.ui.ForwardingCallback]. */
typealias ItemActionAdapter = app.cart.ui.ForwardingCallback
