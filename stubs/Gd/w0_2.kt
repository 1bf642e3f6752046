// Stands in for kotlinx.coroutines.flow.FlowCollector under its minified name w0_2; its caller uses it without a type argument.
package Gd

typealias w0_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
