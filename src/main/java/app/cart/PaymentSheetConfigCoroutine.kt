/*
 * Opens the payment sheet for a payment intent that was already created. It uses the intent's
 * client secret and the merchant name from the view model's payment config.
 */
package app.cart

import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentResponse
import com.velrevex.tallatro.ui.activity.CartActivity
import com.stripe.android.paymentsheet.PaymentSheet

class PaymentSheetConfigCoroutine(
    private val launcher: PaymentSheet,
    private val paymentIntentResponse: CreatePaymentIntentResponse,
    private val activity: CartActivity
) {
    suspend operator fun invoke() {

        val paymentIntentClientSecret = paymentIntentResponse.clientSecret
        val merchantName = activity.viewModel.paymentConfig.merchantName
        // The outcome is not returned here; it arrives through the payment sheet's result
        // callback.
        launcher.presentWithPaymentIntent(
            paymentIntentClientSecret,
            PaymentSheet.Configuration(
                merchantDisplayName = merchantName
            )
        )

    }
}
