package app.auth2

/** The log tag of an object: [classNameOf] read as a property. */
val Any.className: String
    get() = classNameOf()
