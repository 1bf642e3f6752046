// Stands in for kotlin.jvm.functions.Function0 under the name functions.Callback0.
package functions

typealias Callback0 = () -> Any?
