// Stands in for kotlinx.coroutines.CoroutineScope under the name async.CoroutineScope; see Dd.y_2.
package async

interface CoroutineScope : Dd.y_2
