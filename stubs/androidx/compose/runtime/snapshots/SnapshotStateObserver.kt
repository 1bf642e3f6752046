// Stands in for Compose's SnapshotStateObserver: which scopes read which state objects.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.collection.MutableVector

class SnapshotStateObserver(private val onChangedExecutor: (() -> Unit) -> Unit) {
    /** The maps of each observed callback; also the lock their reads are recorded under. */
    val observedScopeMaps = MutableVector<ObservedScopeMap>()

    /** The map of the observation now running, if any. */
    var currentMap: ObservedScopeMap? = null

    /** The reads recorded for one onChanged callback. */
    class ObservedScopeMap(val onChanged: (Any) -> Unit) {
        var currentScope: Any? = null
        var currentToken: Int = -1
        var currentScopeReads: Any? = null
        val scopeToValues = HashMap<Any, Any?>()
        val valueToScopes = HashMap<Any, MutableSet<Any>>()
        private val tokens = HashMap<Pair<Any, Any>, Int>()

        /** Records that [scope] read [value] during the observation with [token]. */
        fun recordRead(value: Any, token: Int, scope: Any, scopeReads: Any?) {
            tokens[scope to value] = token
            valueToScopes.getOrPut(value) { LinkedHashSet() }.add(scope)
        }
    }
}
