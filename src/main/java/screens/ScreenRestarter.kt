// Restarts PaymentUiUtils.UpdatePaymentMethodUi (its compiled restart lambda).
package screens

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

/**
 * Keeps the interactor, modifier and flags of the last composition so the same call can be
 * replayed.
 */
class ScreenRestarter(val interactor: updatepm.UpdatePaymentMethodInteractor, val modifier: androidx.compose.ui.t_2, val changed: Int, val id: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The composer must be a ComposerApi or the cast throws; changed gets its lowest bit set
        // first.
        PaymentUiUtils.UpdatePaymentMethodUi(interactor, modifier, composer as ComposerApi, X.b_2.F(changed or 1))
        return Unit
    }
}
