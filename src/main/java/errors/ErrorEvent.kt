package errors

import analytics.ErrorLog

/** An error report (tag, message, cause) under the name the main menu's actions build it by. */
class ErrorEvent(tag: String, message: String, throwable: Throwable?) : ErrorLog(tag, message, throwable)
