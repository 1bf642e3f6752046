/*
 * Feeds the manager's data store flow, with a SessionDataTransform, into I_2, then collects the
 * result through SessionFlowCollector label 0.
 */
package session

import Gd.I_2
import kotlinx.coroutines.CoroutineScope

class SessionDataCollector(
    val manager: SessionManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = manager.dataStore.data
        val sessions = I_2(0, data, SessionDataTransform(manager, null, 0))
        sessions.collect(SessionFlowCollector(0, manager))
    }
}
