package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher that API calls, stores and view models run their background work on; handed to
 * every API implementation and to the scopes they create.
 */
open class ApiDispatcher(
    val io: CoroutineDispatcher = Dispatchers.IO,
)
