package actions

/** Asks the screen to load its content (ConstantCallback kind 20). */
object LoadEvent

/** Asks the screen to reset what it shows (ConstantCallback kind 19). */
object ResetEvent

/** Asks the screen to save, or act on, what it shows (ConstantCallback kind 21, the buy-again button). */
object SaveEvent
