// Stands in for kotlin.jvm.functions.Function4 under the name functions.Function4; see rd.f_2.
package functions

interface Function4<in P1, in P2, in P3, in P4, out R> : rd.f_2<P1, P2, P3, P4, R>
