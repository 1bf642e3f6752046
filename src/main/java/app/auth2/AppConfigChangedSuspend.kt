/*
 * Compares a given app config with the one the store's repository holds, reading the stored one
 * through the store's scope and waiting for it. Returns true only when all five listed fields are
 * equal.
 */
package app.auth2

import com.velrevex.tallatro.model.app.AppConfig

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

private class AppConfigChangedSuspend(
    private val store: AppConfigStore,
    private val config: AppConfig
) {
    suspend operator fun invoke(): Boolean {

        val job: Deferred<AppConfig> =
            store.scope.async {
                store.repository.appConfig
            }

        val storedConfig: AppConfig =
            job.await()

        val current: AppConfig = config

        // Fields outside these five are not compared, so configs that differ only elsewhere still
        // return true.
        return current.appFlavor == storedConfig.appFlavor &&
                current.featureConfigs == storedConfig.featureConfigs &&
                current.networkConfig == storedConfig.networkConfig &&
                current.oktaConfig == storedConfig.oktaConfig &&
                current.visionTestConfig == storedConfig.visionTestConfig
    }
}
