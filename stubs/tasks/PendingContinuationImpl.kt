// Stands in for kotlinx.coroutines' CancellableContinuationImpl as compiled callers resume it (invented name tasks).
package tasks

import kotlin.coroutines.Continuation

/** A suspended caller waiting on [delegate]. */
class PendingContinuationImpl(private val delegate: Continuation<Any?>) {
    /** Resumes the caller with [value] as its result (compiled callers pass the value itself). */
    fun resumeWith(value: Any?) = delegate.resumeWith(Result.success(value))
}
