/*
 * Asks the store cart API for a payment intent built from the cart id, totals and estimate
 * response. Only when data comes back does it launch the payment sheet job on the activity's
 * lifecycle scope and store the client secret as the activity's pending action.
 */
package app.cart

import androidx.lifecycle.lifecycleScope
import app.payments.PaymentSheetLauncher
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentResponse
import com.velrevex.tallatro.model.v2.store.CartTotals
import com.velrevex.tallatro.ui.activity.CartActivity
import kotlinx.coroutines.launch

/** Creates a Tallatro payment intent for the cart; on success starts the payment sheet job and keeps the client secret. */
class CartPaymentIntentJob(
    val activity: CartActivity,
    val cartId: String,
    val totals: CartTotals,
    val response: EstimateTotalsResponse?,
    val launcher: PaymentSheetLauncher,
) {
    suspend operator fun invoke() {
        val r = activity.storeCartApi.createPaymentIntentTallatro(cartId, totals, response).toData()
        if (r != null) {
            activity.lifecycleScope.launch {
                TallatroPaymentSheetJob(launcher, r, activity)()
            }
            // This is set as soon as launch returns, without waiting for the payment sheet job to
            // run or finish.
            activity.pendingAction = CreatePaymentIntentResponse.toClientSecret(r.clientSecret)
        }
    }
}
