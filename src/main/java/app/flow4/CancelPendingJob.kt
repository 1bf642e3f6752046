/*
 * Run as a coroutine block, it cancels the job held in the shared reference, or does nothing if
 * that reference is empty.
 */
package app.flow4

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CancelPendingJob (
    val jobRef : Ref.ObjectRef<Job?>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val job = jobRef.element
        job?.cancel()
    }
}
