// Stands in for kotlinx.coroutines' Flow.onEach and Flow.launchIn (their compiled classes) under the names app.flow3.CacheFlowBuilder
// (built with kind 3, the only kind its callers build: each item goes through the action, then on downstream) and
// app.flow3.FlowCollectBlock (the launched block that collects the flow).
package app.flow3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CacheFlowBuilder(private val upstream: Flow<*>, private val action: suspend (Any?) -> Unit, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect { item ->
            action(item)
            collector.emit(item)
        }
}

class FlowCollectBlock(private val flow: Flow<*>, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect {}
}
