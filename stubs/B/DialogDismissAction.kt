// Stands in for a merged lambda class under the minified package B: the dialog's dismiss action, which captures nothing (only its kind) and so does nothing.
package B

class DialogDismissAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
