package app.cart

import androidx.lifecycle.lifecycleScope
import com.stripe.android.paymentsheet.PaymentSheet
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentResponse
import com.velrevex.tallatro.model.network.model.stripe.PaymentIntentResponse
import com.velrevex.tallatro.model.v2.store.CartTotals
import com.velrevex.tallatro.ui.activity.CartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The checkout's pay buttons, picked by variant: 0 pays the Tallatro order with a payment intent the
 * store creates from the order and its totals, any other value pays the Novus cart with the intent
 * kept under its pre-order id. Without an order, totals or intent nothing is presented.
 */
class ClickAction(
    private val activity: CartActivity,
    private val paymentSheet: PaymentSheet,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        val states = activity.viewModel.state
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val clientSecret = if (variant == 0) {
                val order = states.tallatroPatientOrder.value ?: return@launch
                val totals = states.cartTotals.value.toData() as CartTotals? ?: return@launch
                val intent = activity.storeCartApi.createPaymentIntentTallatro(order.orderId, totals, null).toData()
                    as CreatePaymentIntentResponse? ?: return@launch
                // The intent being paid goes on with PurchaseCompleteEvent, as CartPaymentIntentJob keeps it.
                activity.pendingAction = CreatePaymentIntentResponse.toClientSecret(intent.clientSecret)
                intent.clientSecret
            } else {
                val preOrderId = states.cart.value.toData()?.preOrderId ?: return@launch
                val intent = activity.storeCartApi.getPaymentIntentNovus(preOrderId) as? PaymentIntentResponse ?: return@launch
                intent.client_secret
            }
            withContext(Dispatchers.Main) { paymentSheet.presentWithPaymentIntent(clientSecret) }
        }
    }
}
