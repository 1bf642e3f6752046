package scopes

import analytics.AnalyticsLogger
import app.coroutines.LoggingExceptionHandler
import dispatch.ApiDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The scope an API implementation or store launches its background work in: named after [tag],
 * run on the dispatcher's io, with a SupervisorJob so one failed job does not cancel the others,
 * and uncaught failures reported to [logger].
 */
fun createScope(owner: Any, tag: String, dispatcher: ApiDispatcher, logger: AnalyticsLogger): CoroutineScope =
    CoroutineScope(CoroutineName(tag) + SupervisorJob() + dispatcher.io + LoggingExceptionHandler(logger))

fun createCoroutineScope(owner: Any, tag: String, dispatcher: ApiDispatcher, logger: AnalyticsLogger): CoroutineScope =
    createScope(owner, tag, dispatcher, logger)
