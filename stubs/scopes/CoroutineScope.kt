// Stands in for kotlinx.coroutines.CoroutineScope under the name scopes.CoroutineScope; see Dd.y_2.
package scopes

interface CoroutineScope : Dd.y_2
