// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name coroutines.ContinuationImpl; see id.c_2.
package coroutines

abstract class ContinuationImpl(completion: kotlin.coroutines.Continuation<Any?>?) : id.c_2(completion)
