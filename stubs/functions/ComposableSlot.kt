// Stands in for kotlin.jvm.functions.Function3 under the name functions.ComposableSlot (a composable slot taking a scope); see rd.e_2.
package functions

interface ComposableSlot : rd.e_2<Any?, Any?, Any?, Any?>
