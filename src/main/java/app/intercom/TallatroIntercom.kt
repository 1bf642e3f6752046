package app.intercom

import analytics.AnalyticsLogger

/** The app's handle on the support chat, with the logger its callers report through. */
open class TallatroIntercom(val logger: AnalyticsLogger)
