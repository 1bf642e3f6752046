// Stands in for kotlin.coroutines.Continuation under the name continuation.ContinuationHandle; see gd.d_2.
package continuation

interface ContinuationHandle<in T> : gd.d_2<T>
