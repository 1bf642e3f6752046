// Stands in for kotlin.jvm.functions.Function0 under the name app.functions.Invokable0.
package app.functions

typealias Invokable0 = () -> Any?
