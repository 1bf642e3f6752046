// Stands in for kotlinx.coroutines.flow.SharedFlow under its minified name t0_2.
package Gd

typealias t0_2<T> = kotlinx.coroutines.flow.SharedFlow<T>
