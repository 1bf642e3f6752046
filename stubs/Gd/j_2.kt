// Stands in for kotlinx.coroutines.flow.FlowCollector under its minified name j_2.
package Gd

typealias j_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
