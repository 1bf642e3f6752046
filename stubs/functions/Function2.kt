// Stands in for kotlin.jvm.functions.Function2 under the name functions.Function2; see rd.d_2.
package functions

interface Function2<in P1, in P2, out R> : rd.d_2<P1, P2, R>
