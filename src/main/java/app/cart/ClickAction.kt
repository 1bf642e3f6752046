package app.cart

import androidx.lifecycle.lifecycleScope
import com.stripe.android.paymentsheet.PaymentSheet
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.v2.store.CartTotals
import com.velrevex.tallatro.ui.activity.CartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The checkout's pay buttons, picked by variant: 0 pays the Tallatro order ([CartPaymentIntentJob]: an intent the store
 * creates from the order, its totals and the cart's estimate), any other value pays the Novus cart
 * ([NovusPaymentIntentJob]: the intent kept under its pre-order id). Without an order, totals, estimate or pre-order id
 * nothing is presented.
 */
class ClickAction(
    private val activity: CartActivity,
    private val paymentSheet: PaymentSheet,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        val states = activity.viewModel.state
        activity.lifecycleScope.launch(Dispatchers.IO) {
            if (variant == 0) {
                val order = states.tallatroPatientOrder.value ?: return@launch
                val totals = states.cartTotals.value.toData() as CartTotals? ?: return@launch
                val estimate = states.totalsNovusEstimate.value?.toData() as EstimateTotalsResponse? ?: return@launch
                CartPaymentIntentJob(activity, order.orderId, totals, estimate, paymentSheet)()
            } else {
                val preOrderId = states.cart.value.toData()?.preOrderId ?: return@launch
                NovusPaymentIntentJob(activity, preOrderId, paymentSheet)()
            }
        }
    }
}
