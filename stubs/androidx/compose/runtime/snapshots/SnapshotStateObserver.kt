// Stands in for Compose's SnapshotStateObserver: which scopes read which state objects, and telling them of changes.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.collection.MutableVector
import java.util.concurrent.atomic.AtomicReference

class SnapshotStateObserver(private val onChangedExecutor: (() -> Unit) -> Unit) {
    /** The maps of each observed callback; also the lock their reads are recorded under. */
    val observedScopeMaps = MutableVector<ObservedScopeMap>()

    /** The map of the observation now running, if any. */
    var currentMap: ObservedScopeMap? = null

    /** Sets of changed state objects not yet matched to scopes: null, one set, or a list of sets. */
    val pendingChanges = AtomicReference<Any?>(null)

    /** Runs a notification task (the executor this observer was given). */
    val scheduler: (() -> Any?) -> Unit get() = { task -> onChangedExecutor { task() } }

    val lock: Any get() = observedScopeMaps
    val scopes: MutableVector<ObservedScopeMap> get() = observedScopeMaps

    /** Whether notifications are being sent now. */
    var draining = false

    /**
     * Matches the pending changed sets to the scopes that read them; true when some scope must
     * be told.
     */
    fun shouldSchedule(): Boolean {
        var found = false
        while (true) {
            val current = pendingChanges.getAndSet(null) ?: return found
            val sets = if (current is Set<*>) listOf(current) else (current as List<*>).map { it as Set<*> }
            synchronized(observedScopeMaps) {
                for (set in sets) {
                    for (map in observedScopeMaps) {
                        for (value in set) {
                            val readers = map.valueToScopes[value ?: continue] ?: continue
                            map.changes.addAll(readers)
                            found = true
                        }
                    }
                }
            }
        }
    }

    /** The reads recorded for one onChanged callback. */
    class ObservedScopeMap(val onChanged: (Any) -> Unit) {
        var currentScope: Any? = null
        var currentToken: Int = -1
        var currentScopeReads: Any? = null
        val scopeToValues = HashMap<Any, Any?>()
        val valueToScopes = HashMap<Any, MutableSet<Any>>()

        /** Scopes whose reads changed, to be told through onChanged. */
        val changes = LinkedHashSet<Any>()
        private val tokens = HashMap<Pair<Any, Any>, Int>()

        /** Records that [scope] read [value] during the observation with [token]. */
        fun recordRead(value: Any, token: Int, scope: Any, scopeReads: Any?) {
            tokens[scope to value] = token
            valueToScopes.getOrPut(value) { LinkedHashSet() }.add(scope)
        }
    }
}
