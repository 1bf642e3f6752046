package app.tallatro.state

import android.util.Log

/** Writes a debug line of the view models' lifecycle and events to the Android log. */
internal fun log(message: String) {
    Log.d("Tallatro", message)
}
