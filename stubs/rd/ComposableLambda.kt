// Stands in for kotlin.jvm.functions.Function2 under the name rd.ComposableLambda (the callers' suspend blocks implement it); see rd.d_2.
package rd

interface ComposableLambda<in P1, in P2, out R> : d_2<P1, P2, R>
