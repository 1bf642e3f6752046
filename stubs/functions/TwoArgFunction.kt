// Stands in for kotlin.jvm.functions.Function2 under the name functions.TwoArgFunction; see rd.d_2.
package functions

interface TwoArgFunction<in P1, in P2, out R> : rd.d_2<P1, P2, R>
