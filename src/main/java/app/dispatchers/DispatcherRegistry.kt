package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers that the service factories look up. */
object DispatcherRegistry {
    val defaultDispatcher: CoroutineDispatcher
        get() = Dispatchers.Default
}
