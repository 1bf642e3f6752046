package app.auth2

import com.velrevex.tallatro.model.User

class LogoutCall(
    private val repository: AuthRepository,
    private val keepSession: Boolean
) {
    /**
     * This function is a suspend function that is used to get the user from the logout function calling the user authApi
     */
    suspend fun run(): User? {
        // A null result makes LogoutFlow skip the LoggedOut event.
        return repository.authApi.logout(keepSession)
    }
}
