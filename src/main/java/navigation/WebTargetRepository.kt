package navigation

import android.net.Uri
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppConfig
import com.velrevex.tallatro.model.network.ApiHttpConfig
import com.velrevex.tallatro.model.network.AppNetworkConfig

/**
 * Where the web destinations open: the web target that the network config gives each endpoint, or
 * one read off a deep link. Until the server's network config has loaded, the app's own config is
 * in force.
 */
class WebTargetRepository(private val configApi: TallatroConfigApi, private val appConfig: AppConfig) {

    /** The network config in force. */
    val tallatroConfig: AppNetworkConfig
        get() = configApi.network ?: appConfig.networkConfig

    /**
     * The web target of a web destination, null for any other or when none is configured. A target
     * without a host takes the root web host.
     */
    fun webTargetFor(destination: AppEndpoint): ApiHttpConfig? {
        if (!destination.isWeb) return null
        val config = tallatroConfig
        val target = config.destWebTarget[destination] ?: return null
        if (target.host.isEmpty()) target.host = config.rootWeb.host
        return target
    }

    /** The web target a deep link names; null when the link has no scheme or host. */
    fun webTargetForDeepLink(uri: String): ApiHttpConfig? = ApiHttpConfig.toApiHttpConfig(Uri.parse(uri))
}
