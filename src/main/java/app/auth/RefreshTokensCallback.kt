/*
 * Handles the reply to a token refresh. On OnSuccessNext it resumes the caller with that reply,
 * then, if tokens are present, logs success and schedules the next refresh. Any other reply is
 * logged and followed by a loginFromStorage launched in authScope, which resumes the same
 * continuation instead.
 */
package app.auth

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.sec.TallatroTokens
import analytics.DebugLog
import app.auth2.logTag
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class RefreshTokensCallback(val continuation: CancellableContinuation<ApiReply<TallatroTokens>>,
                                       val manager: AuthRepository) :
    (ApiReply<*>) -> Unit {
    override fun invoke(reply: ApiReply<*>) {
        when (reply) {
            is ApiReply.OnSuccessNext -> {
                // The caller is resumed before the schedule is set up, so it never waits on
                // refreshTokenSchedule.
                continuation.resume(reply.toApiReply())
                val tokens = reply.toData() as TallatroTokens?
                tokens?.apply {
                    manager.analytics.log(
                        DebugLog(
                            logTag(manager), "refreshTokens() -> Success"
                        )
                    )
                    manager.refreshTokenSchedule(this)
                }
            }
            else -> {
                manager.analytics.log(
                    DebugLog(
                        logTag(manager), "refreshTokens() -> Unsuccessful, trying, loginFromStorage()"
                    )
                )
                // The coroutine is launched because invoke is not suspending; it resumes the
                // continuation once loginFromStorage returns.
                manager.authScope.launch {
                    LoginFromStorageCoroutine(continuation, manager).invoke()
                }
            }
        }
    }
}
