// Stands in for the payment SDK's FlowToStateFlow under the name flows.DerivedValue: a StateFlow whose value is worked out
// on each read ([compute]) and whose changes come from [flow] (mapAsStateFlow builds one, see zc.n_2.h).
package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class DerivedValue<T>(private val flow: Flow<T>, @JvmField val compute: () -> T) : StateFlow<T> {
    override val value: T get() = compute()
    override val replayCache: List<T> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.distinctUntilChanged().collect(collector)
        throw IllegalStateException("StateFlow collection never completes")
    }
}
