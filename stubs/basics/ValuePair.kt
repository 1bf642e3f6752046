// Stands in for kotlin.Pair under the name basics.ValuePair: the same pair as lang.Pair, as its compiled (untyped) callers see it.
package basics

typealias ValuePair = lang.Pair<Any?, Any?>
