package app.events

/** Base of every event that the analytics loggers send (screen views, actions, log messages). */
abstract class AnalyticsEvent
