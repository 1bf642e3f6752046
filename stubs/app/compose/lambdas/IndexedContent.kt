// Stands in for a kind-numbered Stripe lambda under the name app.compose.lambdas.IndexedContent. Kind 19 is the simple dialog's
// dismiss button (payments-ui-core SimpleDialogElementUI): a text button with the label that runs the dismiss listener.
package app.compose.lambdas

class IndexedContent(private val kind: Int, private val action: () -> Any?, private val label: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        androidx.compose.material3.TextButton({ action() }) { androidx.compose.material3.Text(label) }
}
