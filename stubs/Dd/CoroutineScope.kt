// Stands in for kotlinx.coroutines.CoroutineScope under the name Dd.CoroutineScope; see Dd.y_2.
package Dd

interface CoroutineScope : y_2
