// Stands in for a one-value callback class (minified as app.address.ui.InstantDebitsCallback): the payment sheet's
// option-selected callback (PaymentMethodsState.onSelect, handed a PaymentOptionsItem) and a guarded block's failure
// callback (app.flow5.GuardedBlockLambda, handed the Throwable).
package app.address.ui

typealias InstantDebitsCallback = (Any?) -> Unit
