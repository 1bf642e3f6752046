// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.coroutine.BaseContinuation; see id.c_2.
package app.coroutine

abstract class BaseContinuation(completion: kotlin.coroutines.Continuation<Any?>?) : id.c_2(completion)
