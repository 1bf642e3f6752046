// Stands in for kotlinx.coroutines' FlowKt.collectLatest (Flow.collectLatest with a compiled suspend block) under the
// name app.flow3.CoroutineBuilders.collectFlow.
package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineBuilders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> collectFlow(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>, continuation: Continuation<Unit>): Any? =
        suspend { flow.collectLatest(action as suspend (T) -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}
