// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name suspend.ContinuationImpl; see id.c_2.
package suspend

abstract class ContinuationImpl(completion: kotlin.coroutines.Continuation<Any?>?) : id.c_2(completion)
