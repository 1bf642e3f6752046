/*
 * Sends events that have a resolved label to Firebase Analytics: screen views go out as the
 * standard screen_view event with the label name as screen_name, and other events use the label
 * name and its bundle. Failures become Error events on the optional fallback dispatcher, and
 * reported errors are ignored.
 */
package analytics

import android.os.Bundle
import app.auth2.classNameOf
import app.events.AnalyticsEvent
import app.labels.ScreenLabelResolver
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

class FirebaseAnalyticsSink : AnalyticsLogger {
    val labels = ScreenLabelResolver(3)

    var fallback: AnalyticsDispatcher? = null

    val analytics: FirebaseAnalytics = Firebase.analytics

    override fun send(ae: AnalyticsEvent) {
        try {
            // A null label ends the call with no Firebase event and no debug note.
            val label = labels.resolveLabel(ae) ?: return
            val (name, bundle) = label
            fallback?.send(Debug(tag = classNameOf(this), message = "$ae to Firebase Event -> $name"))
            when (ae) {
                is UIView -> {
                    val eventParams = Bundle()
                    eventParams.putString("screen_name", name)
                    analytics.logEvent("screen_view", eventParams)
                }
                else -> analytics.logEvent(name, bundle)
            }
        } catch (e: Exception) {
            fallback?.send(Error(classNameOf(this), "Unable to send firebase analytics -> ", e))
        }
    }

    override fun report(error: Error) { }
}
