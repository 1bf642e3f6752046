/*
 * Removes the value stored under AppPreferences.paymentActivityKey from the owner's data store.
 */
package app.auth

class AppStartCoroutine(private val owner: AppApiImpl) {
    suspend fun run() {
        owner.dataStore.removeValue(AppPreferences.paymentActivityKey)
    }
}
