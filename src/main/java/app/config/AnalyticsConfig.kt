package app.config

/** Settings handed to the app's analytics dispatcher when the application component builds it. */
class AnalyticsConfig
