// Stands in for kotlin.jvm.functions.Function4 under the name functions.ComposableBlock (a composable block of two arguments: p1, p2, composer, changed).
package functions

interface ComposableBlock : Function4<Any?, Any?, Any?, Any?, Any?>
