package app.auth2

import com.velrevex.tallatro.model.User

/**
 * Wraps the fetch so it can run inside repository.scope.async.
 */
class LastUserFetch(
    private val repository: AuthRepository
) {
    /**
     * Retrieves the last user from the authentication API.
     *
     * @return The last user from the authentication API.
     */
    suspend fun run(): User? {
        return (repository.authApi.getLastUser())
    }
}
