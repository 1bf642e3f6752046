// Stands in for kotlinx.coroutines.CoroutineScope under the name scope.CoroutineScope; see Dd.y_2.
package scope

interface CoroutineScope : Dd.y_2
