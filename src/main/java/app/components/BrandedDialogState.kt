package app.components

/** The alert dialog's state under the name the vision test's dialog handler (`ActivityActionHandler`) reads it by. */
typealias BrandedDialogState = app.flow4.AlertDialogState
