package app.listener

/** Holds a listener and the continuation waiting on it until both are released. */
class ListenerSource {
    var listener: Any? = null
    var continuation: Any? = null
}
