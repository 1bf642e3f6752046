// Stands in for kotlin.jvm.functions.Function4 under its minified name f_2.
package rd

interface f_2<in P1, in P2, in P3, in P4, out R> : (P1, P2, P3, P4) -> R
