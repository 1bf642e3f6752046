package app.cart.ui

import androidx.compose.runtime.Composable
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartTotals

/** The first-commit [Cart] flags in the call form [CheckoutFooter] reads them by. */
fun Cart.isTallatroItemsOnly(): Boolean = isTallatroItemsOnly
fun Cart.isNovusItemsOnly(): Boolean = isNovusItemsOnly

/**
 * [OrderSummary] in the form [CheckoutFooter] calls it by: the cart and totals replies, and the two place-order callbacks
 * taking the cart's pre-order id and the order's id, wrapped as CheckoutScaffold wraps its onPlaceNovusOrder/onPlaceTallatroOrder.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OrderSummary(reqPayment: ApiReply<*>, reqShipping: ApiReply<*>, order: TallatroPatientOrder?, onPayEdit: (String) -> Unit, onShipEdit: (String) -> Unit) =
    OrderSummary(reqPayment as ApiReply<Cart?>, reqShipping as ApiReply<CartTotals?>, order, { it.preOrderId?.let(onPayEdit) }, { onShipEdit(it.orderId) }, null)
