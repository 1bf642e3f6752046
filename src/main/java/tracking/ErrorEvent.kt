package tracking

/** An error-level log message, [analytics.Error], under the name its callers import. */
typealias ErrorEvent = analytics.Error
