// Stands in for the payment sheet's add-another-payment-method screen (PaymentSheetScreen.AddAnotherPaymentMethod) under the name
// app.dispatch2.HandlerUpdate: a scrolling screen with mandates, built on its [handler]; its form is the payment library's.
package app.dispatch2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HandlerUpdate(val handler: td.a_2.AddPaymentMethodInteractor) : Ab.u_2 {
    override fun d(): Ab.u_2.Kind = Ab.u_2.Kind.Scrolling

    override fun g(): Float = 0f

    override fun m(): Float = 0f

    override fun j(): Float = 0f

    override fun l(): Boolean = true

    override fun e(): Boolean = true

    /** The wallets header shows only in the complete flow. */
    override fun p(isCompleteFlow: Boolean): StateFlow<Boolean> = MutableStateFlow(isCompleteFlow)

    /** No title of its own. */
    override fun f(isCompleteFlow: Boolean, isWalletEnabled: Boolean): StateFlow<strings.CountryOption?> = MutableStateFlow(null)

    override fun a(modifier: Modifier, composer: Composer, changed: Int) {}
}
