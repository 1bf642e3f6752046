// Stands in for the payment SDK's embedded "manage" screen state and handler (manage.ManageScreenState, manage.ManageScreenHandler).
package manage

/** The saved payment methods the manage screen lists, and whether it is editing them. */
class ManageScreenState(val paymentMethods: List<String>, val isEditing: Boolean)

/** What the manage screen's clicks do. */
interface ManageScreenHandler {
    fun onPaymentMethodClick(paymentMethod: String)
    fun onEditClick()
}
