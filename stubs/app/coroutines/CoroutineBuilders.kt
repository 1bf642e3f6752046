// Stands in for kotlinx.coroutines' launch and coroutineScope under the name app.coroutines.CoroutineBuilders; see Dd.B_2, Dd.Bridge.
package app.coroutines

import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Dd.t0_2 =
        Dd.B_2.B(scope, context, start, block, mask)

    suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R =
        kotlinx.coroutines.coroutineScope { Dd.Bridge.ScopeBridge(this).block() }
}

/** The same launch under the name app.coroutines.CoroutineLauncher. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Dd.t0_2 =
        Dd.B_2.B(scope, context, start, block, mask)
}
