// Stands in for kotlin.jvm.functions.Function2 under the name app.functions.Invokable2.
package app.functions

typealias Invokable2 = (Any?, Any?) -> Any?
