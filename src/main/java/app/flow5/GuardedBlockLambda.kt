package app.flow5

import app.address.ui.InstantDebitsCallback
import app.blocks.FlowCollectorWrapper
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class GuardedBlockLambda(
    private val block: FlowCollectorWrapper,
    private val onError: InstantDebitsCallback?
) {
    // Runs the block in its own child scope and reports a failure to onError.
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        // runCatching also catches CancellationException, so it is rethrown below to let
        // cancellation propagate.
        val result = kotlin.runCatching {
            CoroutineBuilders.coroutineScope {
                ScopedBlockLambda(block).invoke(this)
            }
        }

        result.exceptionOrNull()?.let {
            if (it is CancellationException) throw it
            // If onError is null, the failure is still returned in the Result.
            onError?.invoke(it)
        }

        return result
    }
}
