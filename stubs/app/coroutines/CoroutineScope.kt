// Stands in for kotlinx.coroutines.CoroutineScope under the name app.coroutines.CoroutineScope; see Dd.y_2.
package app.coroutines

interface CoroutineScope : Dd.y_2
