package app.tallatro.state

import android.util.Log
import app.auth2.classNameOf

/** Writes a debug line of the view models' lifecycle and events to the Android log. */
internal fun log(message: String) {
    Log.d("Tallatro", message)
}

/** The owner's class name, as its debug lines are tagged. */
val Any.TAG: String get() = classNameOf()

/** The marker the view models' debug lines carry, so that a log filter finds them together. */
const val zTAG = "zTAG"

/** Writes this text as a debug line. */
val String.d: Unit get() = log(this)
