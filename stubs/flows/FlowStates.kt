// Stands in for the payment SDK's flow helpers: collecting a StateFlow as Compose state, and a StateFlow mapped through a function.
package flows

import androidx.compose.runtime.Composer
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

typealias StateSource = StateFlow<*>

object FlowStates {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer, changed: Int = 0): X.g1_2 = X.b_2.m(flow, composer, changed)
}

object StateMappers {
    /** A StateFlow whose value is always [transform] of [source]'s value. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun mapState(source: StateFlow<*>, transform: Function1<*, *>): StateFlow<Any?> =
        MappedStateFlow(source, transform as (Any?) -> Any?)
}

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class MappedStateFlow(val source: StateFlow<*>, val transform: (Any?) -> Any?) : StateFlow<Any?> {
    override val value: Any? get() = transform(source.value)
    override val replayCache: List<Any?> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        source.map { transform(it) }.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
