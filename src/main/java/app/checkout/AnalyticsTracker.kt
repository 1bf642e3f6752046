package app.checkout

/** The app's analytics ([analytics.AnalyticsLogger]) under the name the face-scan screens use. */
typealias AnalyticsTracker = analytics.AnalyticsLogger
