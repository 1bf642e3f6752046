/*
 * Emits a network config to the store's network flow and does nothing when the config is null, so
 * a null never reaches collectors.
 */
package app.auth2

import com.velrevex.tallatro.model.network.AppNetworkConfig

class EmitNetworkConfigSuspend(
    private val networkConfig: AppNetworkConfig?,
    private val store: AppConfigStore
) {
    suspend operator fun invoke() {
        val config =
            networkConfig ?: return

        val flow =
            store.networkFlowSource

        flow.emit(config)
    }
}
