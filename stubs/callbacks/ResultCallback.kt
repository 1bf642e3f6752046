// Stands in for the payment sheet's confirmation result callback under the name callbacks.ResultCallback.
package callbacks

typealias ResultCallback = (confirmation.ConfirmationResult) -> Unit
