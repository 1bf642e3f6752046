/*
 * Passes the given coroutine scope straight to the wrapped FlowCollectorWrapper and returns
 * whatever that block returns.
 */
package app.flow5

import app.blocks.FlowCollectorWrapper
import app.coroutines.CoroutineScope

internal class ScopedBlockLambda(
    private val block: FlowCollectorWrapper
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return block.invoke(scope)
    }
}
