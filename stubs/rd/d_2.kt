// Stands in for kotlin.jvm.functions.Function2 under its minified name d_2.
package rd

interface d_2<in P1, in P2, out R> : (P1, P2) -> R
