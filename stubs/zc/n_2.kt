// Stands in for minified StateFlow helpers (zc.n_2): a StateFlow of one value (i) and a StateFlow mapped from another (h).
package zc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

object n_2 {
    /** stateFlowOf(value). */
    @JvmStatic fun i(value: Any?): StateFlow<Any?> = MutableStateFlow(value).asStateFlow()

    /** mapAsStateFlow(transform): its value is always [transform] of [source]'s. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(source: StateFlow<*>, transform: Function1<*, *>): StateFlow<Any?> {
        val f = transform as (Any?) -> Any?
        return flows.DerivedValue(source.map { f(it) }) { f(source.value) }
    }
}
