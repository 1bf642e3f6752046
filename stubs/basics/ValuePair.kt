// Stands in for kotlin.Pair under the name basics.ValuePair: the same pair as lang.Pair.
package basics

typealias ValuePair<A, B> = lang.Pair<A, B>
