// Stands in for kotlin.jvm.functions.Function2 under the name callbacks.ComposableLambda (a two-argument lambda); see rd.d_2.
package callbacks

interface ComposableLambda : rd.d_2<Any?, Any?, Any?>
