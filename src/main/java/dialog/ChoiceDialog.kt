package dialog

/** A dialog offering choices (its buttons), and the address choices among the dialog buttons. */
typealias ChoiceDialog = app.flow4.AlertDialogState
typealias AddressChoice = app.flow4.DialogButton
