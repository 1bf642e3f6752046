// Stands in for kotlinx.coroutines' launch under the name coroutines.Launcher; see Dd.B_2.
package coroutines

import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object Launcher {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Dd.t0_2 =
        Dd.B_2.B(scope, context, start, block, mask)
}
