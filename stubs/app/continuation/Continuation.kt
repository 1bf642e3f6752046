// Stands in for kotlin.coroutines.Continuation under the name app.continuation.Continuation; see gd.d_2.
package app.continuation

interface Continuation<in T> : gd.d_2<T>
