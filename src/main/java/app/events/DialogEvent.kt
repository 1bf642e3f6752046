package app.events

/** A request to show a dialog, [app.tallatro.event.DialogRequestEvent], under the name the vision test's screens use. */
typealias DialogEvent = app.tallatro.event.DialogRequestEvent
