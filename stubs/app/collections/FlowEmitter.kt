// Stands in for the deque of saved entry states (kotlin.collections.ArrayDeque of navigation's NavBackStackEntryState)
// that a back-stack pop fills, under the name the navigation lambdas (app.navigation.EntryCallback) hand it by.
package app.collections

typealias FlowEmitter = ArrayDeque<Any?>
