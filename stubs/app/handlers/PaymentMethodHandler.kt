// Stands in for the payment library's result callback under the name app.handlers.PaymentMethodHandler: a function of the result it is handed.
package app.handlers

interface PaymentMethodHandler : (Any?) -> Unit
