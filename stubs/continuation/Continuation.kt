// Stands in for kotlin.coroutines.Continuation under the name continuation.Continuation; see gd.d_2.
package continuation

interface Continuation<in T> : gd.d_2<T>
