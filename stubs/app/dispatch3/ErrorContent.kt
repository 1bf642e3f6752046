// Stands in for the payment sheet's saved-payment-methods screen action parent (minified as app.dispatch3.ErrorContent).
package app.dispatch3

/** An action of the saved payment methods screen, such as AddCardPressed or ToggleEdit. */
abstract class ErrorContent
