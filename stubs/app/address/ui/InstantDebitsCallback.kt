// Stands in for the payment sheet's option-selected callback (minified as app.address.ui.InstantDebitsCallback).
package app.address.ui

typealias InstantDebitsCallback = (app.options.PaymentOptionsItem) -> Unit
