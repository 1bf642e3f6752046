// Stands in for kotlin.coroutines.Continuation under the name gd.Continuation; see gd.d_2.
package gd

interface Continuation<in T> : d_2<T>
