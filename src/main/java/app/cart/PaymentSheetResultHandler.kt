/*
 * Turns the payment sheet's outcome into analytics events and, on success, moves on from the cart.
 * Canceled and Failed only log, so the user stays on the current screen.
 */
package app.cart

import analytics.DebugLog
import analytics.ErrorLog
import app.auth2.classNameOf
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import androidx.lifecycle.lifecycleScope
import com.velrevex.tallatro.ui.activity.CartActivity
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.launch

class PaymentSheetResultHandler(
    private val activity: CartActivity
) {

    /**
     * This method impl logic after payment completes or fails.
     * @param paymentSheetResult Result of the payment attempt.
     */
    fun onStripePaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // Only Completed navigates. The other two branches record an analytics entry and nothing
        // more.
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                activity.analytics.track(
                    DebugLog(
                        activity.classNameOf(),
                        "PaymentSheetResult.Canceled"
                    )
                )
            }

            is PaymentSheetResult.Failed -> {
                // The result's error is attached as the throwable, so the log keeps the cause of
                // the failure.
                activity.analytics.track(
                    ErrorLog(
                        activity.classNameOf(),
                        "PaymentSheetResult.Failed",
                         throwable =paymentSheetResult.error
                    )
                )
            }
            is PaymentSheetResult.Completed -> {
                activity.analytics.track(
                    DebugLog(
                        activity.classNameOf(),
                        "PaymentSheetResult.Completed"
                    )
                )

                // Navigation to the order screen runs first. After that, CartNavigation is handed
                // to Dd.B_2.B with the activity's lifecycleScope, so a single completed payment
                // triggers both steps.
                AppNavigator.navigateTo(
                    activity.moNavi,
                    activity,
                    AppEndpoint.OrderCompleed
                );
                Dd.B_2.B(activity.lifecycleScope, null, null, CartNavigation(activity, null), 3)

            }
        }
    }
}
