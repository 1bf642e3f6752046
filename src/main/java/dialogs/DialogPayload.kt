package dialogs

/** What a dialog's onDismiss gets back: the dialog's state with the pressed button. */
typealias DialogPayload = app.flow4.AlertDialogState
