// Restarts PaymentUiUtils.TitledDescription (its compiled restart lambda).
package titles

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

class TitleRestarter(val titleRes: Int, val descriptionRes: Int, val modifier: androidx.compose.ui.t_2?, val hideBottomSpacer: Boolean,
                     val changed: Int, val defaults: Int) : (Any?, Any?) -> Any? {
    /**
     * The flags argument goes unused; the call takes the change flags captured at construction
     * instead.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The lowest bit of the captured flags is set before they are passed on, while defaults
        // passes through unchanged.
        PaymentUiUtils.TitledDescription(titleRes, descriptionRes, modifier, hideBottomSpacer, composer as ComposerApi, X.b_2.F(changed or 1), defaults)
        return Unit
    }
}
