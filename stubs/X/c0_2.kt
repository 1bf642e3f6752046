// Stands in for Compose's snapshot mutable state (minified); the class behind mutableStateOf.
package X

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

open class c0_2<T>(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()) :
    androidx.compose.runtime.SnapshotMutableStateImpl<T>(value, policy), g1_2<T>,
    runtime.MutableState<T>, app.runtime.MutableState<T>, app.runtime.SnapshotMutableState<T>,
    composeruntime.MutableState<T>, composeruntime.StateHolder<T>
