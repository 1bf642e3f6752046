/*
 * Writes error events to Crashlytics or logcat, chosen by comparing an integer mode with Mode
 * ordinals, 0 for CRASHLYTICS and 1 for LOGCAT. In Crashlytics mode an error becomes a log line,
 * and its throwable, if present, is recorded as a non-fatal exception; in logcat mode it goes to
 * Log.e. Other events, debug ones included, produce no output, and any other mode value does
 * nothing.
 */
package analytics

import android.util.Log
import app.auth2.classNameOf
import app.events.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoggingAnalytics(
    val mode: Int,
) : AnalyticsLogger {
    override fun send(ae: AnalyticsEvent) {
        when (mode) {
            Mode.CRASHLYTICS.ordinal -> {
                try {
                    when (ae) {
                        is Error -> {
                            FirebaseCrashlytics
                                .getInstance()
                                .log("[$ae][${ae.tag}] ${ae.message}")
                            ae.throwable?.let { throwable ->
                                FirebaseCrashlytics.getInstance().recordException(throwable)
                            }
                        }

                        else -> { }
                    }
                } catch (e: Exception) {
                    Log.e(classNameOf(this), "Unable to send to Crashlytics -> ", e)
                }
            }

            Mode.LOGCAT.ordinal -> {
                try {
                    when (ae) {
                        is Error -> Log.e(ae.tag, ae.message, ae.throwable)
                        is Debug -> { }
                        else -> { }
                    }
                } catch (e: Exception) {
                    Log.e(classNameOf(this), "Unable to send to Log -> ", e)
                }
            }
        }
    }

    override fun report(error: Error) {
        when (mode) {
            Mode.CRASHLYTICS.ordinal -> {
                send(error)
            }

            Mode.LOGCAT.ordinal -> {
                // The Debug event sent here reaches the Debug branch, which writes nothing.
                send(error)
                send(Debug(error.tag, error.message))
            }
        }
    }

    enum class Mode { CRASHLYTICS, LOGCAT }
}
