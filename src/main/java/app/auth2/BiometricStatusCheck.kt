package app.auth2

import android.content.Context
import app.biometric.BiometricState
import com.velrevex.tallatro.model.User
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Class responsible for performing biometric status checks.
 */
class BiometricStatusCheck(
    private val repository: AuthRepository,
    appContext: Context
) {
    private val appContext: Context

    init {
        this.appContext = appContext
    }
    /**
     * This suspend function is used to check the biometric status. It first retrieves the state of
     * the biometric authentication using the provided application context, then the last user.
     *
     * If there is no last user, the function returns the initial biometric state.
     *
     * If the state has ordinal 0:
     *  - If the last user has biometrics set, it returns `EnrolledAndSetWithPassword`.
     *  - If the authentication API has a stored biometric, it returns `EnrolledAndSet`.
     *  - Otherwise, if the repository's `ready` flag is set, it launches [OrderEvent],
     *     resets the `ready` flag to false and returns `EnrolledAndSet`.
     * If the state has ordinal 3, it removes biometric data from the authentication API.
     *
     * @return The biometric state.
     */
    suspend fun check(): BiometricState {
        val state: BiometricState = repository.biometricAuth.getState(this.appContext)
        // Awaiting straight away makes this sequential. If repository.scope is cancelled, await
        // throws.
        val lastUser: User? = repository.scope.async { LastUserFetch(repository).run() }.await()
        if (lastUser == null) {
            return state
        }
        if (state.ordinal != 0) {
            if (state.ordinal != 3) {
                return state
            }
            repository.authApi.removeBiometric()
            return state
        } else if (lastUser.biometricsSet == true) {
            return BiometricState.EnrolledAndSetWithPassword
        } else {
            if (repository.authApi.hasBiometric()) {
                return BiometricState.EnrolledAndSet
            }
            if (repository.ready) {
                // Fire-and-forget, so check returns before OrderEvent finishes.
                repository.scope.launch { OrderEvent(repository, lastUser).run() }
                // Cleared right away so that a later check cannot launch OrderEvent again until
                // ready is set.
                repository.ready = false
                return BiometricState.EnrolledAndSet
            }
            return state
        }
    }
}
