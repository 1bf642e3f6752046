// Stands in for the payment sheet's PaymentSelection (wallet, Link or a saved payment method) and the selection states derived from it.
package selection

sealed interface PaymentSelection

object WalletSelection : PaymentSelection

object LinkSelection : PaymentSelection

class SavedSelection(val paymentMethod: SavedMethod) : PaymentSelection

/** A customer's saved payment method as the sheet reads it. */
interface SavedMethod {
    val id: String?
    val usable: Boolean
    val billingDetails: BillingDetails?
    fun canBeUsed(): Boolean
}

class BillingDetails(val name: String?, val email: String?)

sealed interface SelectionState

object WalletState : SelectionState

object LinkState : SelectionState

data class SavedState(val id: String, val usable: Boolean) : SelectionState
