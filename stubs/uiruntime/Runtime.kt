// Stands in for Compose runtime things under the deobfuscated package name "uiruntime"; each points at androidx.compose.runtime.
package uiruntime

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.StateFlow

typealias SchedulerPhase = androidx.compose.runtime.Recomposer.State
typealias ValuePolicy<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>
typealias RestorableState<T> = androidx.compose.runtime.SnapshotMutableStateImpl<T>
typealias ReusableNode = androidx.compose.runtime.ComposeNodeLifecycleCallback
typealias RememberHandle = X.G0_2
typealias ReleasableEntry = androidx.compose.runtime.RecomposeScopeImpl

/** Holds the empty-slot marker as static fields (a class, so that INSTANCE too is the marker). */
class SlotMarkers private constructor() {
    companion object {
        @JvmField
        val EMPTY: X.U_2 = X.l_2.a
    }
}

object RuntimeErrors {
    @JvmStatic
    fun raise(message: String): Nothing = androidx.compose.runtime.composeRuntimeError(message)
}

object RuntimeSupport {
    @JvmStatic
    fun collectState(flow: StateFlow<*>, composer: Composer, changed: Int): X.c0_2 = X.b_2.m(flow, composer, changed)

    @JvmStatic
    fun reportInvalidApplier() = X.b_2.v()

    @JvmStatic
    fun applyUpdate(composer: Composer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)
}
