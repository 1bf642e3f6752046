// Stands in for kotlin.coroutines.Continuation under the name continuations.Continuation; see gd.d_2.
package continuations

interface Continuation<in T> : gd.d_2<T>
