package tracking

/** An event the analytics loggers send, [app.events.AnalyticsEvent], under the name its callers import. */
typealias AnalyticsEvent = app.events.AnalyticsEvent
