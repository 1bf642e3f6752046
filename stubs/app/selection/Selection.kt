// Stands in for the payment sheet's payment selection kinds as the saved-payment-methods state sees them (minified as app.selection.Selection*):
// A and B the wallet kinds, C a saved payment method, D to G the kinds the saved-methods list does not show.
package app.selection

import app.model.BankAccountInfo

sealed class Selection

object SelectionA : Selection()

object SelectionB : Selection()

data class SelectionC(val paymentMethod: BankAccountInfo, val walletType: Any?, val paymentMethodOptionsParams: Any?) : Selection()

object SelectionD : Selection()

object SelectionE : Selection()

object SelectionF : Selection()

object SelectionG : Selection()
