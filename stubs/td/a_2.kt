// Stands in for lifecycle-runtime-compose's collectAsStateWithLifecycle under its minified name (td.a_2), and for the payment
// sheet's add-payment-method interactor factory (M), the address type's autocomplete check (h0) and its bottom-sheet state (a0)
// merged into the same minified class.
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

    /**
     * Whether the condensed shipping address [type] offers autocomplete for [country] (supportsAutoComplete): its country is one of
     * the type's autocomplete countries, it has a Google Places key and places are [placesAvailable].
     */
    @JvmStatic
    fun h0(type: qc.h_2, country: String?, placesAvailable: qc.l1_2): Boolean =
        country in type.autocompleteCountries && type.googleApiKey != null && placesAvailable.a()

    /** The add-payment-method screen's handler: the sheet's view model and the state it was made with. */
    class AddPaymentMethodInteractor(@JvmField val viewModel: Ob.c_2, @JvmField val state: Ga.n_2)

    /** rememberStripeBottomSheetState(confirmValueChange) (PaymentUiUtils.rememberBottomSheetState) as the rc.p_2 that Java callers hold. */
    @JvmStatic
    fun a0(confirmValueChange: Function1<*, *>, composer: Composer, changed: Int): rc.p_2 {
        val state = app.payment.ui.PaymentUiUtils.rememberBottomSheetState(confirmValueChange, composer, changed)
        return androidx.compose.runtime.remember(state) { rc.p_2(state.modalBottomSheetState, state.keyboardHandler) }
    }

    /** Float.roundToInt() (Compose UI's text input service rounds the focused rectangle with it). */
    @JvmStatic
    fun e0(value: Float): Int = Math.round(value)
}
