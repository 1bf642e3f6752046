// Stands in for the payment sheet's displayable saved payment method, its details by kind, and the row-button style.
package savedpm

import selection.SavedMethod

interface DisplayableSavedPaymentMethod {
    val details: SavedDetails
    val paymentMethod: SavedMethod
    fun isEditable(isDefault: Boolean): Boolean
    fun hasCardBrandChoice(): Boolean
}

sealed interface SavedDetails

class SavedCard : SavedDetails

class SavedLink(val linkPaymentDetails: model.LinkPaymentDetails) : SavedDetails

class SavedUsBankAccount(val bankAccount: model.UsBankAccount) : SavedDetails

class SavedSepaDebit(val sepaDetails: model.SepaDebitDetails) : SavedDetails

object SavedUnexpected : SavedDetails

/** How a payment-method row button is drawn (the caller's choice; null for the default). */
class RowButtonStyle

/** The default confirmValueChange of a sheet state: every change is accepted. */
class DefaultConfirmLambda(val id: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = true
}
