/*
 * Fetches the current app config from the store's repository and passes it to applyAppConfig. A
 * reply with no data changes nothing and raises no error.
 */
package app.auth2

import com.velrevex.tallatro.model.api.AppConfigApi
import com.velrevex.tallatro.model.app.AppConfig

private class LoadAppConfigSuspend(
    private val store: AppConfigStore
) {

    suspend operator fun invoke() {
        val api: AppConfigApi = store.repository

        val reply =
            api.getCurrentAppConfig()

        val appConfig: AppConfig? =
            reply.toData()

        if (appConfig != null) {
            store.applyAppConfig(appConfig)
        }
    }
}
