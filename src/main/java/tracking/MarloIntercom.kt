package tracking

import analytics.AnalyticsLogger
import android.app.Application
import app.intercom.TallatroIntercom
import com.velrevex.tallatro.model.intercom.IntercomConfig
import io.intercom.android.sdk.Intercom

/** The support chat handle that the application registers with Intercom for its workspace. */
class MarloIntercom(logger: AnalyticsLogger, private val config: IntercomConfig) : TallatroIntercom(logger) {
    fun register(application: Application) {
        Intercom.initialize(application, config.key, config.id)
    }
}
