// Stands in for Firebase Sessions' session manager (package session): the stored session data, the session in memory,
// the factory of fresh session state, and handleSession, told of each session and why it changed.
package session

import androidx.datastore.core.DataStore

open class SessionManager(val dataStore: DataStore<SessionData>, val stateFactory: StateFactory) {
    /** Makes a fresh session state. */
    fun interface StateFactory {
        fun create(): Any?
    }

    /** The session data in memory. */
    var localSessionData: SessionData = SessionData(SessionDetails(""), stateFactory.create())

    /** The sessions handled, in order: the session id and why. */
    val handledSessions = ArrayList<Pair<String, SessionUpdateReason>>()

    companion object {
        @JvmStatic fun handleSession(manager: SessionManager, sessionId: String, reason: SessionUpdateReason) {
            synchronized(manager.handledSessions) { manager.handledSessions.add(sessionId to reason) }
        }
    }
}

/** A session's details: its id. */
data class SessionDetails(val id: String)

/** The stored session data: the session and its state. */
data class SessionData(val session: SessionDetails, val state: Any?)

/** Why a session was handled. */
enum class SessionUpdateReason { GENERAL }

/**
 * The stored session data's update when the app comes to the foreground (the DataStore transform [SessionRefreshRunner]
 * hands to updateData; [continuation] is the compiled lambda's, unused here): the session gets a fresh state from the
 * manager's factory, as the runner's fallback does for the session in memory when the update fails.
 */
class SessionDataUpdate(val manager: SessionManager, val continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (SessionData) -> SessionData {
    override suspend fun invoke(current: SessionData): SessionData = current.copy(state = manager.stateFactory.create())
}

/**
 * The catch of the stored session data's flow (the compiled lambda [SessionDataCollector] hands to the flow; [continuation]
 * is the compiled lambda's, unused here): when the stored data can't be read, the session in memory goes on with a fresh
 * state from the manager's factory, as [SessionRefreshRunner]'s fallback does.
 */
class SessionDataTransform(val manager: SessionManager, val continuation: kotlin.coroutines.Continuation<*>?, val kind: Int) :
    suspend (kotlinx.coroutines.flow.FlowCollector<SessionData>, Throwable) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<SessionData>, cause: Throwable) =
        collector.emit(manager.localSessionData.copy(state = manager.stateFactory.create()))
}
