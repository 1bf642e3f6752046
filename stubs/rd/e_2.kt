// Stands in for kotlin.jvm.functions.Function3 under its minified name e_2.
package rd

interface e_2<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
