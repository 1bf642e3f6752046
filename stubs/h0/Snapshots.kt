// Stands in for Compose's state object under its minified name (h0.t_2).
package h0

typealias t_2 = androidx.compose.runtime.snapshots.StateObjectImpl
