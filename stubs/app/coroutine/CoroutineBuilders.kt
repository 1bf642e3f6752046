// Stands in for kotlinx.coroutines' BuildersKt under the name app.coroutine.CoroutineBuilders: launch; see Dd.B_2.
package app.coroutine

import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Dd.t0_2 =
        Dd.B_2.B(scope, context, start, block, mask)
}
