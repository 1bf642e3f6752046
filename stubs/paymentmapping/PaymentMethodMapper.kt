// Stands in for the payment sheet's mapping of a saved payment method to the row it is shown as (paymentsheet.RuleEntry).
package paymentmapping

import paymentdata.SavedPaymentMethod
import paymentsheet.RuleEntry
import savedpm.RowButtonStyle

object PaymentMethodMapper {
    /** The method as shown: its label from [labels] and the method itself; the row style and default id don't change the entry. */
    fun toDisplayItem(
        method: SavedPaymentMethod,
        style: RowButtonStyle?,
        labels: (String?) -> String,
        defaultPaymentMethodId: String?,
    ): RuleEntry = RuleEntry(labels(method.id), method)
}
