// Stands in for kotlin.jvm.functions.Function2 under the name functions.BinaryLambda; see rd.d_2.
package functions

interface BinaryLambda : rd.d_2<Any?, Any?, Any?>
