/*
 * Fetches a Novus payment intent for the cart from the store cart API. When one comes back, it
 * launches a coroutine on the activity's lifecycle scope that presents the payment sheet. The
 * sheet gets the intent's client secret and a configuration built from the view model's merchant
 * name and library defaults.
 */
package app.cart

import androidx.lifecycle.lifecycleScope
import app.collections.MapUtils
import app.payments.PaymentSheetConfiguration
import app.payments.PaymentSheetLauncher
import app.payments.defaults.PaymentSheetDefaults
import com.velrevex.tallatro.ui.activity.CartActivity
import kotlinx.coroutines.launch

/** Fetches a Novus payment intent for the cart and presents the payment sheet with it. */
class NovusPaymentIntentJob(
    val activity: CartActivity,
    val cartId: String,
    val launcher: PaymentSheetLauncher,
) {
    suspend operator fun invoke() {
        val stripeToken = activity.storeCartApi.getPaymentIntentNovus(cartId)
        // A null result ends the job quietly: nothing is presented and no error is reported.
        if (stripeToken != null) {
            // The merchant name is read inside the launched coroutine, so it is taken when the
            // coroutine runs rather than when this job returns.
            activity.lifecycleScope.launch {
                val clientSecret = stripeToken.client_secret
                val merchantName = activity.viewModel.paymentConfig.merchantName
                // Only the merchant name comes from the view model. Every other configuration
                // field is null, false, true, or a PaymentSheetDefaults or MapUtils value.
                launcher.present(
                    clientSecret,
                    PaymentSheetConfiguration(
                        merchantName,
                        null,
                        null,
                        null,
                        PaymentSheetDefaults.billingDetails,
                        null,
                        false,
                        false,
                        PaymentSheetDefaults.appearance,
                        null,
                        PaymentSheetDefaults.billingDetailsCollection,
                        PaymentSheetDefaults.preferredNetworks,
                        true,
                        PaymentSheetDefaults.paymentMethodOrder,
                        PaymentSheetDefaults.externalPaymentMethods,
                        PaymentSheetDefaults.paymentMethodLayout,
                        PaymentSheetDefaults.cardBrandAcceptance,
                        PaymentSheetDefaults.customPaymentMethods,
                        PaymentSheetDefaults.link,
                        PaymentSheetDefaults.walletButtons,
                        null,
                        null,
                        MapUtils.DEFAULT,
                    ),
                )
            }
        }
    }
}
