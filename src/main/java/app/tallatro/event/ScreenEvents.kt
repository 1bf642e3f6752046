package app.tallatro.event

/** Content of the shared screen; the main view model takes no action on it. */
object ContentEvent

/** An event that carries nothing. */
object EmptyEvent

/** Asks the main screen to load its data again. */
object ScreenReloadEvent

/** The shown dialog was dismissed. */
object DialogDismissEvent
