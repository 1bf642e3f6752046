// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name coroutine.ContinuationImpl; see id.c_2.
package coroutine

abstract class ContinuationImpl(completion: kotlin.coroutines.Continuation<Any?>?) : id.c_2(completion)
