/*
 * Logs a retry notice, then suspends the calling coroutine before the next attempt. delay counts
 * milliseconds, so delaySeconds is passed as a millisecond count, truncated toward zero.
 */
package app.image

import analytics.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.classNameOf

class RetryWaiter(private val resolver: ApiConfigResolver, private val delaySeconds: Double, private val maxRetries: Int) {

    suspend fun wait(coroutineScope: CoroutineScope) {
        resolver.httpClient.logger.log(
            DebugLog(
                coroutineScope.classNameOf(),
                "Retry waiting for ${delaySeconds / 1000} seconds.  Retried $maxRetries times."
            )
        )

        delay(delaySeconds.toLong())
    }
}
