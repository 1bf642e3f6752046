/*
 * Removes the value stored under AppPreferences.pushRationaleKey from the owner's data store.
 */
package app.auth

internal class SessionInitCoroutine(private val owner: AppApiImpl) {
    suspend fun run() {
        owner.dataStore.removeValue(AppPreferences.pushRationaleKey)
    }
}
