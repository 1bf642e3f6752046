package common

import app.auth2.classNameOf

/** Log tags: an object's tag is its class name, as every logger in the app writes it. */
object Logs {
    fun tagOf(value: Any): String = classNameOf(value)
}
