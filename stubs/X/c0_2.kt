// Stands in for Compose's snapshot mutable state (minified); the class behind mutableStateOf.
package X

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

open class c0_2(value: Any?, policy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()) :
    androidx.compose.runtime.SnapshotMutableStateImpl<Any?>(value, policy), g1_2
