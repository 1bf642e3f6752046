package app.auth2

import com.velrevex.tallatro.model.User

/** The last signed-in user the auth API has stored, if any. */
class LastUserFetch(private val repository: AuthRepository) {
    suspend fun run(): User? = repository.authApi.getLastUser()
}

/** The last user saved again with the session store's state change, as the biometric check launches it. */
typealias OrderEvent = SaveUserAndBiometric
