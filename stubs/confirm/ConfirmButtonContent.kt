// Stands in for the Stripe simple dialog's confirm button lambda (payments-ui-core SimpleDialogElementUI) under the name
// confirm.ConfirmButtonContent: a text button with the confirm label that runs the confirm listener (destructive only tints it,
// which the stand-in doesn't draw).
package confirm

open class ConfirmButtonContent(private val label: String, private val onConfirm: () -> Any?, private val destructive: Boolean) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        androidx.compose.material3.TextButton({ onConfirm() }) { androidx.compose.material3.Text(label) }
}
