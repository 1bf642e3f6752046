// Stands in for kotlinx.coroutines' BuildersKt under the name Dd.CoroutineBuilders; see Dd.B_2.
package Dd

import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): t0_2 =
        B_2.B(scope, context, start, block, mask)
}
