package app.core

import app.auth2.classNameOf

/** Log tags for the screens' debug output. */
object Logging {
    /** The owner's class name, as every log line of the app is tagged. */
    fun tag(owner: Any): String = owner.classNameOf()
}
