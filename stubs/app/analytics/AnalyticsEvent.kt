// Stands in for the payment SDK's fadeOut(Activity) (read with javap from stripe-ui-core: what BaseSheetActivity.finish runs
// after super.finish) under the name app.analytics.AnalyticsEvent.trackFinish: the closing sheet fades out.
package app.analytics

import android.app.Activity

object AnalyticsEvent {
    @JvmStatic
    fun trackFinish(activity: Activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
