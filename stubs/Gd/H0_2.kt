// Stands in for kotlinx.coroutines.flow.StateFlow under its minified name H0_2.
package Gd

typealias H0_2<T> = kotlinx.coroutines.flow.StateFlow<T>
