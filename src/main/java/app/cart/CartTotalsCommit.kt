package app.cart

import app.checkout.CheckoutLauncher
import app.tallatro.state.StoreCartStates
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.v2.store.CartTotals
import com.velrevex.tallatro.ui.activity.CartActivity

/** The Novus cart's pay ([CartTotalsLambda]): the payment intent kept under [cartId] goes to the sheet ([NovusPaymentIntentJob]). */
internal suspend fun CartActivity.cartTotalsCommit(cartId: String, launcher: CheckoutLauncher) =
    NovusPaymentIntentJob(this, cartId, launcher)()

/** The Tallatro order's pay ([CartTotalsLambda]): an intent created for the order's totals goes to the sheet ([CartPaymentIntentJob]). */
internal suspend fun CartActivity.cartTotalsCommit(cartId: String, totals: CartTotals, estimate: EstimateTotalsResponse?, launcher: CheckoutLauncher) =
    CartPaymentIntentJob(this, cartId, totals, estimate, launcher)()

/** The Novus cart's estimated totals, as the pay buttons name their state. */
internal val StoreCartStates.estimateTotals get() = totalsNovusEstimate
