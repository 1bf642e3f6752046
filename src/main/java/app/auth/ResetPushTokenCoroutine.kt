/*
 * Removes the startup, session, opt-in, opt-out, preferenceKey10 and push rationale values one
 * after another, then calls the owner's resetPushTokenRationaleShown.
 */
package app.auth

internal class ResetPushTokenCoroutine(private val owner: AppApiImpl) {
    suspend operator fun invoke() {
        owner.dataStore.removeValue(AppPreferences.startupKey)
        owner.dataStore.removeValue(AppPreferences.sessionKey)
        owner.dataStore.removeValue(AppPreferences.optInKey)
        owner.dataStore.removeValue(AppPreferences.optOutKey)
        owner.dataStore.removeValue(AppPreferences.preferenceKey10)
        owner.dataStore.removeValue(AppPreferences.pushRationaleKey)
        owner.resetPushTokenRationaleShown()
    }
}
