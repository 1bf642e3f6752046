package topology

import analytics.AnalyticsLogger
import android.content.Intent

/** What a hub's entries need from their activity: analytics and the intent of the product search. */
class HubDataLoader(
    val analytics: AnalyticsLogger,
    val buildSearchProductIntent: () -> Intent,
)
