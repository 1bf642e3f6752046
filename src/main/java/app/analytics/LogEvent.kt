package app.analytics

/** A log message (tag, message) sent to the analytics loggers: the same thing as [analytics.Debug]. */
typealias LogEvent = analytics.Debug
