// Stands in for the payment SDK's error reporter: failures handed to it are written to the log.
package errors

import android.util.Log

interface ErrorReporter {
    fun report(error: Throwable)

    /** Reports a failure together with the event that names it. */
    fun report(event: Any, error: Throwable) {
        Log.e("ErrorReporter", "$event: ${error.message ?: error.javaClass.name}", error)
    }
}

open class DefaultErrorReporter : ErrorReporter {
    override fun report(error: Throwable) {
        Log.e("ErrorReporter", error.message ?: error.javaClass.name, error)
    }
}
