// Stands in for kotlinx.coroutines.flow.FlowCollector under its minified name w0_2.
package Gd

typealias w0_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
