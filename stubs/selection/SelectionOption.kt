// Stands in for the payment sheet's PaymentSelection under the name selection.SelectionOption.
package selection

typealias SelectionOption = PaymentSelection
