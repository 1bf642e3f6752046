package app.filter.ui

/** Runs the sheet's dismiss callback when its close button is tapped; kind tells the call sites apart. */
class CloseAction(val kind: Int, private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onDismiss()
}
