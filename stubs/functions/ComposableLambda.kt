// Stands in for a composable lambda's function type under the name "functions.ComposableLambda" (a two-argument lambda).
package functions

interface ComposableLambda : rd.d_2<Any?, Any?, Any?>
