package session

import kotlinx.coroutines.CoroutineScope

class SessionRefreshRunner(
    val manager: SessionManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every Exception, CancellationException included, is caught here and never reaches the
        // caller.
        try {
            manager.dataStore.updateData(SessionDataUpdate(manager, null))
        } catch (e: Exception) {
            e.message
            // Persisting failed: keep the in-memory session usable with a fresh state.
            manager.localSessionData = manager.localSessionData.copy(state = manager.stateFactory.create())
        }
    }
}
