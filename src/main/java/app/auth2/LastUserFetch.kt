package app.auth2

import com.velrevex.tallatro.model.User

/** The last signed-in user the auth API has stored, if any. */
class LastUserFetch(private val repository: AuthRepository) {
    suspend fun run(): User? = repository.authApi.getLastUser()
}
