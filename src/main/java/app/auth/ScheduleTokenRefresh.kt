/*
 * Waits until shortly before the tokens expire, then asks the repository to refresh them.
 */
package app.auth

import com.velrevex.tallatro.model.sec.TallatroTokens
import analytics.DebugLog
import app.auth2.formatNumber
import app.auth2.logTag
import kotlinx.coroutines.delay

class ScheduleTokenRefresh(
    private val tokens: TallatroTokens,
    private val manager: AuthRepository
) {
    suspend operator fun invoke() {
        // Fall back to 15 minutes when the tokens carry no expiry
        val refreshPeriod = tokens.expiresIn.takeIf { it > 0 }
            ?: 900
        // Refresh 15 seconds before the tokens expire
        val refreshMargin = 15 * 1000L
        // For example, expiresIn of 900 gives 900000 - 15000 = 885000 ms, logged as 885 seconds.
        val refreshTime = refreshPeriod * 1000L - refreshMargin
        // An expiry of 30 seconds or less gives 15000 ms or less, so no refresh is scheduled and
        // invoke returns at once.
        if (refreshTime > refreshMargin) {
            manager.analytics.log(
                DebugLog(
                    logTag(
                        manager
                    ), "Will refresh token in ${formatNumber(0, refreshTime / 1000)} seconds"
                )
            )
            // Only this coroutine is suspended; cancelling its job also cancels the pending
            // refresh.
            delay(refreshTime)
            manager.analytics.log(DebugLog(logTag(manager), "Refreshing token"))
            manager.refreshTokens(true)
        }
    }
}
