// Stands in for Compose snapshot things under the deobfuscated package name "snapshots"; each points at androidx.compose.runtime.
package snapshots

typealias ReadTrackedObject = androidx.compose.runtime.snapshots.StateObjectImpl
typealias SnapshotValueState<T> = androidx.compose.runtime.SnapshotMutableStateImpl<T>
typealias ApplyObserverState = androidx.compose.runtime.snapshots.SnapshotStateObserver
/**
 * Registry and ApplyObserverState both name SnapshotStateObserver, so a value of either type is
 * the same class and overloads can't tell them apart.
 */
typealias Registry = androidx.compose.runtime.snapshots.SnapshotStateObserver
typealias ObservedScope = androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap

/** Snapshot's companion functions under this name. */
object SnapshotScope {
    @JvmStatic
    fun currentOrNull(): androidx.compose.runtime.snapshots.Snapshot? =
        androidx.compose.runtime.snapshots.Snapshot.currentThreadSnapshot()

    @JvmStatic
    fun enterNonObservable(snapshot: androidx.compose.runtime.snapshots.Snapshot?): androidx.compose.runtime.snapshots.Snapshot? =
        androidx.compose.runtime.snapshots.Snapshot.makeCurrentNonObservable(snapshot)

    @JvmStatic
    fun restore(
        snapshot: androidx.compose.runtime.snapshots.Snapshot?,
        previous: androidx.compose.runtime.snapshots.Snapshot?,
        observer: ((Any) -> Unit)?,
    ) = androidx.compose.runtime.snapshots.Snapshot.restoreNonObservable(snapshot, previous, observer)
}
