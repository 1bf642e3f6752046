package session

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SessionRefreshRunner(
    val manager: SessionManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every Exception except CancellationException is caught here and never reaches the
        // caller.
        try {
            manager.dataStore.updateData(SessionDataUpdate(manager, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            // Persisting failed: keep the in-memory session usable with a fresh state.
            manager.localSessionData = manager.localSessionData.copy(state = manager.stateFactory.create())
        }
    }
}
