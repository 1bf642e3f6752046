// Stands in for Compose snapshot things under the deobfuscated package name "snapshots"; each points at androidx.compose.runtime.
package snapshots

typealias ReadTrackedObject = androidx.compose.runtime.snapshots.StateObjectImpl
typealias SnapshotValueState<T> = androidx.compose.runtime.SnapshotMutableStateImpl<T>
typealias ApplyObserverState = androidx.compose.runtime.snapshots.SnapshotStateObserver
typealias Registry = androidx.compose.runtime.snapshots.SnapshotStateObserver
typealias ObservedScope = androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap
