// Stands in for kotlin.jvm.functions.Function2 under the name functions.Callback2.
package functions

typealias Callback2 = (Any?, Any?) -> Any?
