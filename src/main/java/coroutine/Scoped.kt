/*
 * Builds a coroutine scope from a dispatcher and a logger, passing tag for both name arguments.
 */
package coroutine

import analytics.AnalyticsLogger
import dispatch.ApiDispatcher
import kotlinx.coroutines.CoroutineScope

fun scoped(tag: String, dispatcher: ApiDispatcher, logger: AnalyticsLogger): CoroutineScope =
    scopes.createScope(tag, tag, dispatcher, logger)
