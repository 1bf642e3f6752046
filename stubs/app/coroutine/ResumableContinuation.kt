// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.coroutine.ResumableContinuation; see id.c_2.
package app.coroutine

abstract class ResumableContinuation(completion: kotlin.coroutines.Continuation<Any?>?) : id.c_2(completion)
