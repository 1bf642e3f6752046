// Restart lambdas of PaymentUiUtils composables with three arguments: id 11 the SEPA debit rows, id 3 the bank account form's effects.
package adapters

import app.payment.ui.PaymentUiUtils
import runtime.ComposerApi

class ComposableRestarter(val first: Any?, val second: Any?, val third: Any?, val changed: Int, val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as ComposerApi
        val f = X.b_2.F(changed or 1)
        when (id) {
            11 -> PaymentUiUtils.SepaDebitUi(first as String?, second as String?, third as model.SepaDebitDetails, c, f)
            3 -> PaymentUiUtils.BankAccountFormEffects(first as bankaccount.BankAccountFormViewModel, second as bankaccount.BankAccountFormArgs,
                third as Function0<*>, c, f)
        }
        return Unit
    }
}
