/*
 * Suspends in the repository's loginFromStorage, then resumes the caller's continuation with that
 * reply. A continuation can be resumed only once, so each instance suits one invoke.
 */
package app.auth

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.sec.TallatroTokens
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginFromStorageCoroutine(
    val callerContinuation: CancellableContinuation<ApiReply<TallatroTokens>>,
    val manager: AuthRepository) {
    suspend operator fun invoke() {
        callerContinuation.resume(manager.loginFromStorage())
    }
}
