// Stands in for kotlin.coroutines.Continuation under the name coroutines.Continuation; see gd.d_2.
package coroutines

interface Continuation<in T> : gd.d_2<T>
