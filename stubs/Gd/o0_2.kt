// Stands in for kotlinx.coroutines.flow.MutableSharedFlow under its minified name o0_2.
package Gd

typealias o0_2<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
