/*
 * Rebuilds one cart item card when Compose recomposes its scope: the object keeps every argument
 * of the first call and replays them.
 */
package common

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.CartItemCard
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.v2.store.CartItem

/** The restart lambda of [CartItemCard]: composing again calls it with the same arguments. [kind] names the card. */
class CartItemRecompose(
    private val item: CartItem,
    private val product: Product?,
    private val onEditCartItem: Function2<*, *, *>,
    private val onSaveForLaterCartItem: Function1<*, *>,
    private val onDeleteCartItem: Function1<*, *>,
    private val onQuantityUpdateCartItem: Function3<*, *, *, *>,
    private val changed: Int,
    private val kind: Int,
) : Function2<X.m_2, Int, Unit> {
    /**
     * Setting bit 0 of the captured flags marks the call as forced, so the card runs again instead
     * of skipping. updateChangedFlags adjusts the flags before they are passed on.
     */
    override fun invoke(composer: X.m_2, ignored: Int) = CartItemCard(item, product, onEditCartItem, onSaveForLaterCartItem, onDeleteCartItem,
        onQuantityUpdateCartItem, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
}
