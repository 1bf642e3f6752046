// Stands in for kotlinx.coroutines.Dispatchers under the name scope.Dispatchers.
package scope

object Dispatchers {
    @JvmField
    val Default: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
