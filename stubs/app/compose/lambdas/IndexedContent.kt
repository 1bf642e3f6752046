// Stands in for a kind-numbered Stripe lambda under the name app.compose.lambdas.IndexedContent. Kind 19 is the simple dialog's
// dismiss button (payments-ui-core SimpleDialogElementUI): the same text button as its confirm button, running the dismiss listener.
package app.compose.lambdas

class IndexedContent(private val kind: Int, action: () -> Any?, label: String) : confirm.ConfirmButtonContent(label, action, false)
