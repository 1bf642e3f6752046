// Stands in for kotlinx.coroutines.CoroutineScope under the name app.scope.CoroutineScope; see Dd.y_2.
package app.scope

interface CoroutineScope : Dd.y_2
