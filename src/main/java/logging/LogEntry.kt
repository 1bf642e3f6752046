package logging

/** A debug message with its tag, as the session collector logs it; it is [analytics.DebugLog]. */
typealias LogEntry = analytics.DebugLog
