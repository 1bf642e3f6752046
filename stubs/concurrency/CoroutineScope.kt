// Stands in for kotlinx.coroutines.CoroutineScope under the name concurrency.CoroutineScope; see Dd.y_2.
package concurrency

interface CoroutineScope : Dd.y_2
