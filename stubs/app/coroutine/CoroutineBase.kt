// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.coroutine.CoroutineBase; see id.c_2.
package app.coroutine

abstract class CoroutineBase(completion: kotlin.coroutines.Continuation<Any?>?) : id.c_2(completion)
