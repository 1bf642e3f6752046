package app.cart

import com.velrevex.tallatro.ui.activity.CartActivity

/**
 * The cart line callbacks that the first commit's CartScreenContent builds as CartItemAction(activity, kind): the first
 * commit's CartActionHandler (the same (activity, kind) class; 1 adds an OTC product, 2 sets the months of supply, 3 opens
 * the item's product details to edit it), as the rd.d_2 that CartSectionLambda casts the months callback to.
 */
class CartItemAction(activity: CartActivity, variant: Int) : rd.d_2<Any?, Any?, Any?> {
    private val handler = CartActionHandler(activity, variant)
    override fun invoke(first: Any?, second: Any?) = handler(first, second)
}
