/*
 * Encrypts the given value under the state key inside a single edit of the secure storage's
 * preferences DataStore.
 */
package app.auth

import androidx.datastore.preferences.core.edit

internal class UpdateStateJob(private val userRepository: UserRepository, private val value: String) {
  public suspend fun run() {
    val storage = userRepository.secureStorage
    with(storage) { storage.application.dataStore }.edit { EncryptValueCoroutine(AppPreferences.stateKey, storage, value).run(it) }
  }
}
