package app.listeners

/** Told when an event of the source happens. */
interface EventListener {
    fun onEvent()
}

/** Told to run its action. */
interface ActionListener {
    fun onAction()
}
