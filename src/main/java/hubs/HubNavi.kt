package hubs

import analytics.AnalyticsLogger
import analytics.DebugLog
import android.app.Activity
import android.content.Intent

/** Opens what a hub's entries point at, from the activity that shows the hub, and logs each opening. */
class HubNavi(val activity: Activity, val analytics: AnalyticsLogger) {
    fun open(intent: Intent) {
        analytics.log(DebugLog("HubNavi", "open ${intent.component?.className}"))
        activity.startActivity(intent)
    }
}
