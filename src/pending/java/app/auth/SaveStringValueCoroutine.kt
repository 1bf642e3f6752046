package app.auth

internal class SaveStringValueCoroutine(
    private val owner: UserSettingsManager,
    private val value: String,
) {
    suspend operator fun invoke() {
        // Stored as plain text. ResetPushTokenCoroutine removes this key again.
        owner.preferences.putValue(AppPreferences.pushRationaleKey, value)
    }
}
