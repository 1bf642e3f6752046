package components

/** The alert dialog's state (app.flow4) under the name the cart screens use. */
typealias DialogState = app.flow4.AlertDialogState
