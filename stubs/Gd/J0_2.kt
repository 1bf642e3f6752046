// Stands in for kotlinx.coroutines.flow.MutableStateFlow under its minified name J0_2.
package Gd

typealias J0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
