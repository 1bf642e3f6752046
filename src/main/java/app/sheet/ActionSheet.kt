/*
 * Offers the same scopes.createScope call on an ActionSheet object, forwarding all four arguments
 * unchanged.
 */
package app.sheet

import analytics.AnalyticsLogger
import dispatch.ApiDispatcher
import kotlinx.coroutines.CoroutineScope

object ActionSheet {
    fun createScope(owner: Any, tag: String, dispatcher: ApiDispatcher, logger: AnalyticsLogger): CoroutineScope =
        scopes.createScope(owner, tag, dispatcher, logger)
}
