// Stands in for kotlinx.coroutines' merged flow-operator class under its minified name I_2; kind 0, the one built, is
// catch: the upstream's values pass on, and an exception from it goes to the action with the collector.
package Gd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class I_2<T>(private val kind: Int, private val upstream: Flow<T>, private val action: suspend (FlowCollector<T>, Throwable) -> Unit) :
    Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.catch { action(this, it) }.collect(collector)
}
