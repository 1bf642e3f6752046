/*
 * Immutable snapshot of a payment options list: the items, the selected item (null when none),
 * editing and processing flags, and whether editing and removal are allowed; toString labels it
 * State.
 */
package app.payment

import app.options.PaymentOptionsItem

internal data class PaymentOptionsState(
    val paymentOptionsItems: List<*>,
    val selectedPaymentOptionsItem: PaymentOptionsItem?,
    val isEditing: Boolean,
    val isProcessing: Boolean,
    val canEdit: Boolean,
    val canRemove: Boolean
) {
    override fun toString(): String =
        "State(paymentOptionsItems=$paymentOptionsItems, selectedPaymentOptionsItem=$selectedPaymentOptionsItem, " +
            "isEditing=$isEditing, isProcessing=$isProcessing, canEdit=$canEdit, canRemove=$canRemove)"
}
