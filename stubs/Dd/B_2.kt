// Stands in for kotlinx.coroutines builders under their minified name B_2: B = launch, l = coroutineScope, e = SupervisorJob, i = cancel(context).
package Dd

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object B_2 {
    /** launch; bit 1 of [mask] leaves [context] at its default, bit 2 [start]. */
    @JvmStatic
    fun B(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): t0_2 {
        val job = scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) { Bridge.run(block, this) }
        return Bridge.JobBridge(job)
    }

    @JvmStatic
    fun l(block: Any, continuation: Continuation<*>): Any? =
        Bridge.call(continuation, hd.a_2.COROUTINE_SUSPENDED) { kotlinx.coroutines.coroutineScope { Bridge.run(block, this) } }

    @JvmStatic
    fun e(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()

    @JvmStatic
    fun i(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)
}
