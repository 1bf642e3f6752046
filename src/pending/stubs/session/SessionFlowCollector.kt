// Stands in for the R8-merged flow collector session.SessionFlowCollector; only the role the built code uses: the network config (label 13).
package session

import analytics.DebugLog
import app.auth2.classNameOf
import app.image.HttpClientManager
import com.velrevex.tallatro.model.network.AppNetworkConfig
import com.velrevex.tallatro.model.network.TallatroRootApi
import kotlinx.coroutines.flow.FlowCollector

class SessionFlowCollector(val label: Int, val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (label) {
            13 -> {
                val config = value as AppNetworkConfig
                val manager = target as HttpClientManager
                manager.logger.log(DebugLog(classNameOf(manager), "Network changing -> $config"))
                // Core and MeetTallatro are always replaced; Core2 only when the config supplies one.
                // Clients are rebuilt on their next use, when their config differs.
                manager.configsByApi[TallatroRootApi.Core] = config.rootApiCore
                config.rootApiCore2?.let { manager.configsByApi[TallatroRootApi.Core2] = it }
                manager.configsByApi[TallatroRootApi.MeetTallatro] = config.rootApiMeetTallatro
            }
            else -> throw IllegalArgumentException("SessionFlowCollector label $label is not stood in for")
        }
    }
}
