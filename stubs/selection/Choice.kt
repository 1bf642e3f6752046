// Stands in for the payment sheet's PaymentSelection under the name selection.Choice.
package selection

typealias Choice = PaymentSelection
