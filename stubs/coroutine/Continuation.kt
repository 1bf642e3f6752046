// Stands in for kotlin.coroutines.Continuation under the name coroutine.Continuation; see gd.d_2.
package coroutine

interface Continuation<in T> : gd.d_2<T>
