// Stands in for kotlinx's coroutine dispatchers as Java providers name them: a dispatcher holder (dispatch.Dispatcher) and the
// shared default dispatcher (dispatch.DefaultDispatcher).
package dispatch

class Dispatcher(val coroutineDispatcher: kotlinx.coroutines.CoroutineDispatcher)

object DefaultDispatcher {
    @JvmField val SHARED: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
