package app.auth

class StartupSequenceCoroutine(private val owner: PollingViewModel) {
    suspend fun run() {
        // Both entries are removed one after another in this fixed order.
        owner.preferences.removeValue(AppPreferences.keyExpiresMil)
        owner.preferences.removeValue(AppPreferences.keyRemovedWithExpiry)
    }
}
