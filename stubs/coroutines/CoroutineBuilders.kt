// Stands in for kotlinx.coroutines' BuildersKt and JobKt under the name coroutines.CoroutineBuilders: launch and the job of a context; see Dd.B_2.
package coroutines

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.job
import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Dd.t0_2 =
        Dd.B_2.B(scope, context, start, block, mask)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Dd.t0_2 =
        Dd.B_2.B(scope, context, start, block, mask)

    @JvmStatic
    fun jobOf(context: CoroutineContext): kotlinx.coroutines.Job = context.job
}
