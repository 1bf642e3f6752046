// Stands in for Compose's state object base under the deobfuscated name "snapshots.ReadTrackedObject".
package snapshots

typealias ReadTrackedObject = androidx.compose.runtime.snapshots.StateObjectImpl
