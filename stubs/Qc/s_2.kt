// Stands in for the minified coroutine body Qc.s_2 that a click launches on its scope: it runs its Qc.d_2's action; started as
// a two-argument suspend function (scope, continuation).
package Qc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class s_2(
    private val state: d_2,
    private val continuation: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    private val job: suspend () -> Unit = { state.a() }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        job.startCoroutineUninterceptedOrReturn(continuation)
}
