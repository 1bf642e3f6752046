// Stands in for Compose runtime's SnapshotStateKt, as Java callers name its functions (default arguments spelt out).
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object SnapshotStateKt {
    /** StateFlow.collectAsState(context); bit 0 of [defaults] stands for a context not given. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> =
        collectAsState(flow, flow.value, if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context, composer)

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = androidx.compose.runtime.structuralEqualityPolicy()
}
