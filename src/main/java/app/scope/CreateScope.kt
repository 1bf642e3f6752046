/*
 * Builds a coroutine scope by passing owner, tag, dispatcher and logger straight to
 * scopes.createScope.
 */
package app.scope

import analytics.AnalyticsLogger
import dispatch.ApiDispatcher
import kotlinx.coroutines.CoroutineScope

fun createScope(owner: Any, tag: String, dispatcher: ApiDispatcher, logger: AnalyticsLogger): CoroutineScope =
    scopes.createScope(owner, tag, dispatcher, logger)
