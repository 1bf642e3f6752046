package core

/** Log tags under the name core.LogTag: an object's tag is its class name. */
object LogTag {
    fun of(value: Any): String = app.auth2.tagOf(value)
}
