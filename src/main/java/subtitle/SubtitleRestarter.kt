// Restarts PaymentUiUtils.UpdatePaymentMethodSubtitle (its compiled restart lambda).
package subtitle

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

/**
 * Keeps the arguments of UpdatePaymentMethodSubtitle, context included, so the subtitle can be
 * composed again with them.
 */
class SubtitleRestarter(val interactor: updatepm.UpdatePaymentMethodInteractor, val canChangeCbc: Boolean, val context: android.content.Context,
                        val changed: Int, val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The composer must be a ComposerApi; changed gets its lowest bit set first.
        PaymentUiUtils.UpdatePaymentMethodSubtitle(interactor, canChangeCbc, context, composer as ComposerApi, X.b_2.F(changed or 1))
        return Unit
    }
}
