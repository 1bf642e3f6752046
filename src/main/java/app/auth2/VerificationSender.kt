package app.auth2

import app.analytics.LogEvent
import com.velrevex.tallatro.model.User
import kotlinx.coroutines.CoroutineScope
import java.util.Objects

class VerificationSender(
    private val repository: AuthRepository
) {
    /**
     * This suspend function gets the last user from the authApi.
     * If there is no last user, it logs and sends [AuthEvent.AccountVerification] through repository.authEvents;
     * otherwise it emits the state change for the user.
     */
    suspend fun run(scope: CoroutineScope) {
        val user: User? = repository.authApi.getLastUser()
        val name: String = scope.classNameOf()
        Objects.toString(user)
        // With no stored user, the event is emitted paired with null instead of a user.
        if (user == null) {
            val d = AuthEvent.AccountVerification
            val simpleName: String = repository.classNameOf()
            // The log entry is written before emit, so it is recorded even if emit suspends or
            // throws.
            repository.analytics.log(LogEvent(simpleName, "Sending " + d.toString()))
            repository.authEvents.emit(Pair(d, null))
        } else {
            repository.emitStateChange(user, false)
        }
    }
}
