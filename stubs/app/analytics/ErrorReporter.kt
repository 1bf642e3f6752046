// Stands in for the payment SDK's error reporter and its Google Pay error events, under the names the Google Pay result handler uses.
package app.analytics

import android.util.Log

/** The payment SDK's error reporter ([errors.ErrorReporter]) with its report of an error event. */
interface ErrorReporter : errors.ErrorReporter {
    /** Reports [event] with its extra parameters; they are written to the log. */
    fun report(event: Any, additionalParams: Map<String, String> = emptyMap()) {
        Log.e("ErrorReporter", if (additionalParams.isEmpty()) "$event" else "$event $additionalParams")
    }
}

/** Google Pay errors that can be expected. */
enum class GooglePayErrorCode { GOOGLE_PAY_FAILED }

/** Google Pay errors that should not happen. */
enum class GooglePayUnexpectedErrorCode { GOOGLE_PAY_MISSING_INTENT_DATA }
