package sections

import app.compose.lambdas.ScreenContentLambda
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.CartItem

// The restart lambda of a cart section taking four arguments is the first commit's ScreenContentLambda, which holds the same
// values in the same order (changed, kind, then the four): its kind 10 composes SavedForLaterItemCard again (under the name
// CartItemActions), its kind 11 TallatroCartItemList (under the name CartItemList).

/** Kind 10: a saved-for-later line's card. */
fun SectionRecompose(changed: Int, kind: Int, item: CartItem?, product: Product?, onDeleteCartItem: Function1<*, *>,
                     onAddToCartItem: Function1<*, *>) =
    ScreenContentLambda(changed, kind, item, product, onDeleteCartItem, onAddToCartItem)

/**
 * Kind 11: the Tallatro cart lines. Its Java case types the months-supply callback as `functions.ComposableLambda` (the
 * stand-ins' name of a two-argument function), so a plain one goes in through a forwarder.
 */
@Suppress("UNCHECKED_CAST")
fun SectionRecompose(changed: Int, kind: Int, cartItem: List<CartItem>, order: TallatroPatientOrder?,
                     ecpProductPacks: Map<String, EcpProductPack>, onMonthsSupplySelected: Function2<*, *, *>) =
    ScreenContentLambda(changed, kind, cartItem, order, ecpProductPacks, onMonthsSupplySelected as? functions.ComposableLambda
        ?: object : functions.ComposableLambda {
            override fun invoke(first: Any?, second: Any?): Any? = (onMonthsSupplySelected as (Any?, Any?) -> Any?)(first, second)
        })
