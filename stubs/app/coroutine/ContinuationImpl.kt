// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.coroutine.ContinuationImpl; see id.c_2.
package app.coroutine

abstract class ContinuationImpl(completion: kotlin.coroutines.Continuation<Any?>?) : id.c_2(completion)
