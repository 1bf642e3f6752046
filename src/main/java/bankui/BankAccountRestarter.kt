// Restarts PaymentUiUtils.BankAccount (its compiled restart lambda).
package bankui

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

class BankAccountRestarter(val name: String?, val email: String?, val changed: Int, val id: Int, val bankName: String?, val last4: String?) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Passes bankName and last4 after name and email, unlike the constructor's order; composer
        // must be a ComposerApi or the cast throws.
        PaymentUiUtils.BankAccount(name, email, bankName, last4, composer as ComposerApi, X.b_2.F(changed or 1))
        return Unit
    }
}
