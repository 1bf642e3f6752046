// Stands in for the payment sheet's enum (app.payment.intent.ReceiptCardBuilder) whose values PaymentMethodMetadata
// keeps as a list and IndexOrderComparator orders; its constants are not in the Stripe SDK the mirror serves, and no
// caller names one.
package app.payment.intent

enum class ReceiptCardBuilder
