package app.auth

import java.util.UUID

internal class StoreDeviceIdCoroutine(
    private val owner: UserSettingsManager,
) {
    suspend operator fun invoke() {
        // Each call makes a new random UUID and overwrites any earlier id.
        val deviceId = UUID.randomUUID().toString()
        owner.preferences.putValue(AppPreferences.deviceIdKey, deviceId)
    }
}
