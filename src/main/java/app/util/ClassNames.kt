package app.util

/** The class name that log lines carry (app.auth2.classNameOf), under the name app.util callers use. */
fun classNameOf(value: Any): String = app.auth2.classNameOf(value)
