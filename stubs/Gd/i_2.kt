// Stands in for kotlinx.coroutines.flow.Flow under its minified name i_2.
package Gd

typealias i_2<T> = kotlinx.coroutines.flow.Flow<T>
