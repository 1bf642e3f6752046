/*
 * Generates a new random UUID and saves it as the device id, replacing any stored one.
 */
package app.auth

import java.util.UUID

internal class StoreDeviceIdCoroutine(
    private val owner: AppApiImpl,
) {
    suspend operator fun invoke() {
        val deviceId = UUID.randomUUID().toString()
        owner.dataStore.putValue(AppPreferences.deviceIdKey, deviceId)
    }
}
