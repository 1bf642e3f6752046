// Stands in for kotlin.Pair under the name basics.ValuePair, as its compiled (untyped) callers see it.
package basics

typealias ValuePair = kotlin.Pair<Any?, Any?>
