package events

/** Asks the screen's view model to show a dialog. */
typealias ShowDialogEvent = app.tallatro.event.DialogRequestEvent
