package app.compose.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The job an option's selection launches: it runs [callback], a suspend function of no arguments (compiled as a function of its
 * continuation). Started as a two-argument suspend function (scope, continuation).
 */
class CallbackJob(
    private val callback: Function1<Any?, Any?>,
    private val continuation: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val job: suspend () -> Unit = { (callback as suspend () -> Unit).invoke() }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        job.startCoroutineUninterceptedOrReturn(continuation)
}
