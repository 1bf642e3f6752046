// Stands in for the payment SDK's error reporter: failures handed to it are written to the log.
package errors

import android.util.Log

interface ErrorReporter {
    fun report(error: Throwable)
}

open class DefaultErrorReporter : ErrorReporter {
    override fun report(error: Throwable) {
        Log.e("ErrorReporter", error.message ?: error.javaClass.name, error)
    }
}
