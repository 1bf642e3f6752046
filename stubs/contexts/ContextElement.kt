// Stands in for a coroutine context's element (kotlin.coroutines.CoroutineContext.Element) under the name contexts.ContextElement.
package contexts

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
