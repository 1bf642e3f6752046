/*
 * Logs the user out: clears the session store, waits for the auth API logout, announces LoggedOut
 * with the returned user when there is one, and returns a success reply in every case that
 * completes.
 */
package app.auth2

import app.analytics.LogEvent
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.async

class LogoutFlow(
    private val repository: AuthRepository,
    private val remember: Boolean
) {
    /**
     * This suspend function is a logout call.
     */
    suspend fun run(): ApiReply.Success<*> {
        val analytics = repository.analytics
        // The local session is cleared before the remote call, so it is gone even if that call
        // throws.
        repository.sessionStore.clear()
        val user: User? = repository.scope.async { LogoutCall(repository, remember).run() }.await()
        if (user != null) {
            val expression = AuthEvent.LoggedOut
            val className = repository.classNameOf()
            analytics.log(LogEvent(className, "Sending " + expression.toString()))
            repository.authEvents.emit(Pair(expression, user))
        }
        val expression2 = ApiReply.Success<Any>()
        val className2 = repository.classNameOf()
        analytics.log(LogEvent(className2, "Logout success"))
        return expression2
    }
}
