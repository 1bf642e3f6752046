// Stands in for kotlinx.coroutines.CoroutineScope under the name app.async.CoroutineScope; see Dd.y_2.
package app.async

interface CoroutineScope : Dd.y_2
