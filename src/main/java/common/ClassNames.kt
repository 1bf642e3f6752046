package common

/** The receiver's class name, [app.auth2.classNameOf], under the name its callers import. */
fun Any.classNameOf(): String = app.auth2.classNameOf(this)
