// Stands in for kotlin.coroutines.CoroutineContext under its minified name i_2.
package gd

typealias i_2 = kotlin.coroutines.CoroutineContext
