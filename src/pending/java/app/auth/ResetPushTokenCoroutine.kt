package app.auth

internal class ResetPushTokenCoroutine(private val owner: UserSettingsManager) {
    /**
     * Clears the startup, session, opt-in/out and push rationale values. deviceIdKey is kept, so
     * the device id survives a reset.
     */
    suspend operator fun invoke() {
        owner.preferences.removeValue(AppPreferences.startupKey)
        owner.preferences.removeValue(AppPreferences.sessionKey)
        owner.preferences.removeValue(AppPreferences.optInKey)
        owner.preferences.removeValue(AppPreferences.optOutKey)
        owner.preferences.removeValue(AppPreferences.preferenceKey10)
        owner.preferences.removeValue(AppPreferences.pushRationaleKey)
        owner.resetPushTokenRationaleShown()
    }
}
