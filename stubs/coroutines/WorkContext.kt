// Stands in for kotlin.coroutines.CoroutineContext under the name coroutines.WorkContext.
package coroutines

typealias WorkContext = kotlin.coroutines.CoroutineContext
