// Stands in for the payment sheet's analytics reporters (payment-method choice, form field interaction).
package analytics

interface EventReporter {
    fun onSelectPaymentMethod(code: String)
}

interface FieldInteractionReporter {
    fun reportFieldInteraction(code: String)
}
