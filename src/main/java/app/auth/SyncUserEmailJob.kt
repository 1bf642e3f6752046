/*
 * Stores the given email under userEmailKey, or else the last user's email; with neither
 * available, nothing is written.
 */
package app.auth

internal suspend fun AuthRepository.syncUserEmailJob(userEmail: String?) {
    if (userEmail != null) {
        secureStorage.putValue(EncryptedDataStore.userEmailKey, userEmail)
    } else {
        val lastUser = getLastUser()
        if (lastUser != null) {
            secureStorage.putValue(EncryptedDataStore.userEmailKey, lastUser.email)
        }
    }
}
