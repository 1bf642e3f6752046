// Stands in for the payment sheet's saved-payment-methods actions with a payload (selecting an option, updating a selection) and the update callback.
package app.payment

import app.dispatch3.ErrorContent
import app.selection.Selection

class SelectPaymentOption(val paymentOption: app.options.PaymentOptionsItem) : ErrorContent()

class UpdatePaymentOption(val selection: Selection?) : ErrorContent()

/** Updates the selection; the flag says whether the change came from the user. */
typealias UserRepository = (Selection?, Boolean) -> Unit
