package app.flow5

import app.address.ui.InstantDebitsCallback
import app.blocks.FlowCollectorWrapper
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineScope

class GuardedBlockLambda(
    private val block: FlowCollectorWrapper,
    private val onError: InstantDebitsCallback?
) {
    // Runs the block in its own child scope and reports a failure to onError.
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        // runCatching also catches CancellationException, so a cancelled block comes back as a
        // failed Result.
        val result = kotlin.runCatching {
            CoroutineBuilders.coroutineScope {
                ScopedBlockLambda(block).invoke(this)
            }
        }

        result.exceptionOrNull()?.let {
            // If onError is null, the failure is still returned in the Result.
            onError?.invoke(it)
        }

        return result
    }
}
