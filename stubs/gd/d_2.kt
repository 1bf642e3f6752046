// Stands in for kotlin.coroutines.Continuation under its minified name d_2.
package gd

interface d_2<in T> : kotlin.coroutines.Continuation<T>
