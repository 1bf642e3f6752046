// Stands in for kotlinx.coroutines.CoroutineStart under the name coroutines.StartMode.
package coroutines

typealias StartMode = kotlinx.coroutines.CoroutineStart
