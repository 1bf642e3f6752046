// Stands in for the double-ended queue an HTTP client's connection planner keeps its deferred plans in: kotlin.collections.ArrayDeque.
package common

typealias ArrayQueue = ArrayDeque<Any?>
