// Stands in for kotlin.jvm.functions.Function2 under the name functions.BinaryFunction; see rd.d_2.
package functions

interface BinaryFunction : rd.d_2<Any?, Any?, Any?>
