// Helper of the minified coroutine stand-ins: runs a suspend block written against the minified names
// (Dd.y_2, gd.d_2, hd.a_2 ...) on kotlinx.coroutines, handing it its scope and continuation under those names.
package Dd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Bridge {
    class ScopeBridge(private val scope: kotlinx.coroutines.CoroutineScope) :
        CoroutineScope, scope.CoroutineScope, coroutines.CoroutineScope, coroutines.ScopeHandle,
        concurrency.CoroutineScope, app.scope.CoroutineScope, app.coroutines.CoroutineScope, async.CoroutineScope, app.async.CoroutineScope {
        override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    }

    class ContinuationBridge(private val delegate: Continuation<Any?>) :
        gd.Continuation<Any?>, continuation.Continuation<Any?>, continuations.Continuation<Any?>,
        continuation.ContinuationHandle<Any?>, coroutines.Continuation<Any?>, app.continuation.Continuation<Any?> {
        override val context: CoroutineContext get() = delegate.context
        override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
    }

    class JobBridge(private val job: kotlinx.coroutines.Job) : t0_2, kotlinx.coroutines.Job by job

    /** Runs [block] (a two-argument suspend function: receiver, continuation) with [receiver] as its receiver. */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(block: Any, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        val bridged = if (receiver is kotlinx.coroutines.CoroutineScope && receiver !is y_2) ScopeBridge(receiver) else receiver
        val outcome = (block as Function2<Any?, Any?, Any?>).invoke(bridged, ContinuationBridge(cont))
        if (id.c_2.isSuspended(outcome)) COROUTINE_SUSPENDED else outcome
    }

    /** Calls [body] from code that passes its continuation by hand; [marker] is what it returns when [body] suspends. */
    @Suppress("UNCHECKED_CAST")
    fun call(continuation: Continuation<*>, marker: Any, body: suspend () -> Any?): Any? {
        val result = body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        return if (result === COROUTINE_SUSPENDED) marker else result
    }
}
