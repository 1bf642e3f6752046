// Stands in for the payment sheet's customer and address parts under the names paymentsheet.*: a saved payment method as shown (RuleEntry),
// the customer's state holder (CustomerHolder) and a billing address (Address2).
package paymentsheet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A saved payment method as the sheet shows it: its name and the method itself. */
class RuleEntry(val displayName: String, val paymentMethod: Any?)

/** The customer's saved payment methods. */
class CustomerHolder(paymentMethods: List<RuleEntry> = emptyList()) {
    val paymentMethods: StateFlow<List<RuleEntry>> = MutableStateFlow(paymentMethods)
}

data class Address2(
    val line1: String? = null,
    val line2: String? = null,
    val city: String? = null,
    val stateInitials: String? = null,
    val zipCode: String? = null,
    val country: String? = null,
)
