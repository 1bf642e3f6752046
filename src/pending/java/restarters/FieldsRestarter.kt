// Restarts PaymentUiUtils.BillingDetailsFields (its compiled restart lambda).
package restarters

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

class FieldsRestarter(val name: String?, val email: String?, val addressLabel: String?, val address: String?, val modifier: androidx.compose.ui.t_2,
                      val changed: Int, val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        PaymentUiUtils.BillingDetailsFields(name, email, addressLabel, address, modifier, composer as ComposerApi, X.b_2.F(changed or 1))
        return Unit
    }
}
