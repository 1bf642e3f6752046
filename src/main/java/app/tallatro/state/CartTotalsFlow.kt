/*
 * Recomputes cart totals: it emits Loading, then a success built from the cart, shippingTotals and
 * the novus estimate, which may be null.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.v2.store.Cart

suspend fun CartViewModel.CartTotalsFlow(cart: Cart) = states.run {
    cartTotals.emit(ApiReply.Loading())
    val shipping = shippingTotals
    val totagen = totalsNovusEstimate.value?.toData()
    cartTotals.emit(ApiReply.OnSuccessNext(cart.calculateTotals(shipping, totagen)))
}
