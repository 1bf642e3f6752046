/*
 * Removes the keyExpiresMil and keyRemovedWithExpiry values from the owner's data store, one after
 * the other.
 */
package app.auth

class StartupSequenceCoroutine(private val owner: AppApiImpl) {
    suspend fun run() {
        owner.dataStore.removeValue(AppPreferences.keyExpiresMil)
        owner.dataStore.removeValue(AppPreferences.keyRemovedWithExpiry)
    }
}
