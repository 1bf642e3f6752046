/*
 * Stores the user as the last signed-in user through the auth API, then emits a state change for
 * that user with true.
 */
package app.auth2

import com.velrevex.tallatro.model.User

class SaveUserAndBiometric(
    private val repository: AuthRepository,
    private val user: User
) {
    suspend fun run() {
        val hasBiometric = repository.authApi.hasBiometric(user.email)
        repository.authApi.saveLastUser(user)
        repository.emitStateChange(user, true)
    }

}
