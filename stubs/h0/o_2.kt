// Stands in for Compose's SnapshotStateList under its minified name; mutableStateListOf makes these.
package h0

open class o_2 : androidx.compose.runtime.snapshots.SnapshotStateList<Any?>()
