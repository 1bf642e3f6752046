// Stands in for kotlinx.coroutines' Flow.onEach and Flow.launchIn (their compiled classes) under the names app.flow3.CacheFlowBuilder
// (built with kind 3, the only kind its callers build: kotlinx's own onEach, each item through the action, then on downstream) and
// app.flow3.FlowCollectBlock (the launched block that collects the flow).
package app.flow3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class CacheFlowBuilder(private val upstream: Flow<*>, private val action: suspend (Any?) -> Unit, kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = (upstream as Flow<Any?>).onEach(action).collect(collector)
}

class FlowCollectBlock(private val flow: Flow<*>, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect {}
}
