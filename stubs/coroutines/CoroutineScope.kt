// Stands in for kotlinx.coroutines.CoroutineScope under the name coroutines.CoroutineScope; see Dd.y_2.
package coroutines

interface CoroutineScope : Dd.y_2
