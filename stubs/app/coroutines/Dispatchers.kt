// Stands in for kotlinx.coroutines.Dispatchers under the name app.coroutines.Dispatchers: the IO dispatcher.
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    @JvmField
    val io: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
