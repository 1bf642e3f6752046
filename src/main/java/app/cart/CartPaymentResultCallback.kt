package app.cart

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.velrevex.tallatro.ui.activity.CartActivity

/** The cart's payment sheet callback: hands each result to the activity's PaymentSheetResultHandler. */
class CartPaymentResultCallback(private val activity: CartActivity) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        PaymentSheetResultHandler(activity).onStripePaymentSheetResult(paymentSheetResult)
    }
}
