// Stands in for kotlinx.coroutines' BuildersKt under the name scope.CoroutineBuilders: launch and withContext.
package scope

import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Hands launch unchanged to Dd.B_2.B; withContext runs its block through Dd.Bridge.
 */
object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Dd.t0_2 =
        Dd.B_2.B(scope, context, start, block, mask)

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        Dd.Bridge.call(continuation, intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            kotlinx.coroutines.withContext(context) { Dd.Bridge.run(block, this) }
        }
}
