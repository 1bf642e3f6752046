// Stands in for lifecycle-runtime-compose's collectAsStateWithLifecycle under its minified name (td.a_2), and for the payment
// sheet's add-payment-method interactor factory merged into the same minified class (M).
package td

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.StateFlow

object a_2 {
    /** flow.collectAsStateWithLifecycle(): a state following [flow] while its screen is composed. */
    @JvmStatic
    fun K(flow: StateFlow<*>, composer: Composer): X.c0_2 = zc.h_2.a(flow, composer, 0)

    /** The payment sheet's add-payment-method interactor (DefaultAddPaymentMethodInteractor.create) for [viewModel] and [state]. */
    @JvmStatic
    fun M(viewModel: Ob.c_2, state: Ga.n_2): AddPaymentMethodInteractor = AddPaymentMethodInteractor(viewModel, state)

    /** The add-payment-method screen's handler: the sheet's view model and the state it was made with. */
    class AddPaymentMethodInteractor(@JvmField val viewModel: Ob.c_2, @JvmField val state: Ga.n_2)
}
