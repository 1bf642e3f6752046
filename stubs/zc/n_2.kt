// Stands in for minified StateFlow helpers (zc.n_2): a StateFlow of one value (i) and a StateFlow mapped from another (h).
package zc

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object n_2 {
    /** stateFlowOf(value). */
    @JvmStatic fun i(value: Any?): StateFlow<Any?> = MutableStateFlow(value).asStateFlow()

    /** mapAsStateFlow(transform): its value is always [transform] of [source]'s. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(source: StateFlow<*>, transform: Function1<*, *>): StateFlow<Any?> =
        MappedStateFlow(source, transform as (Any?) -> Any?)

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private class MappedStateFlow(private val source: StateFlow<*>, private val transform: (Any?) -> Any?) : StateFlow<Any?> {
        override val value: Any? get() = transform(source.value)
        override val replayCache: List<Any?> get() = listOf(value)
        override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
            source.map { transform(it) }.distinctUntilChanged().collect(collector)
            throw IllegalStateException("StateFlow collection never completes")
        }
    }
}
