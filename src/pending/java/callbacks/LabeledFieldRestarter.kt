// Restarts PaymentUiUtils.LabeledField (its compiled restart lambda).
package callbacks

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

class LabeledFieldRestarter(val valueText: String?, val labelText: String?, val modifier: androidx.compose.ui.t_2?, val changed: Int, val defaults: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        PaymentUiUtils.LabeledField(modifier, valueText, labelText, composer as ComposerApi, X.b_2.F(changed or 1), defaults)
        return Unit
    }
}
