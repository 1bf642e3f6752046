package app.cart

import android.os.Bundle
import android.os.Parcelable
import app.auth2.RouteArgKeys

/**
 * Puts [value] under [key]: a Parcelable as a parcelable, anything else as its string. A null
 * value writes nothing.
 */
fun Bundle.putStringOrParcelable(key: RouteArgKeys, value: Any?) {
    if (value == null) return
    if (value is Parcelable) putParcelable(key.key, value) else putString(key.key, value.toString())
}
