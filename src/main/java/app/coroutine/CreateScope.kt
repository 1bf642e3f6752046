/*
 * Three equivalent entry points, each passing its arguments unchanged to scopes.createScope; they
 * differ only in name or in taking the owner as the receiver.
 */
package app.coroutine

import analytics.AnalyticsLogger
import dispatch.ApiDispatcher
import kotlinx.coroutines.CoroutineScope

fun createScope(owner: Any, tag: String, dispatcher: ApiDispatcher, logger: AnalyticsLogger): CoroutineScope =
    scopes.createScope(owner, tag, dispatcher, logger)

fun createAppScope(owner: Any, tag: String, dispatcher: ApiDispatcher, logger: AnalyticsLogger): CoroutineScope =
    scopes.createScope(owner, tag, dispatcher, logger)

fun Any.scopeOf(tag: String, dispatcher: ApiDispatcher, logger: AnalyticsLogger): CoroutineScope =
    scopes.createScope(this, tag, dispatcher, logger)
