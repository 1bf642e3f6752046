// Stands in for a kind-numbered Stripe lambda under the name callbacks.IndexedAction. Kind 14 is the simple dialog's dismiss
// request (payments-ui-core SimpleDialogElementUI): it runs the dismiss listener.
package callbacks

class IndexedAction(private val kind: Int, private val action: () -> Any?) : functions.Function0<Unit> {
    override fun invoke() { action() }
}
