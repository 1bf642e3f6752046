package app.auth

import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.sec.TallatroTokens
import com.velrevex.tallatro.model.okta.OktaOIDCRequestCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Receives the reply to a key request and, on a key, starts sign-in. The continuation is then
 * handed to the sign-in handler to resume, not resumed here; without a key or an Okta client it is
 * resumed here with UserLoginFailed.
 */
class OktaSignInCallback(
        val continuation: CancellableContinuation<ApiReply<TallatroTokens>>,
        private val manager: AuthRepository,
        val token: String) : (ApiReply<*>) -> Unit {
    override fun invoke(apiReply: ApiReply<*>) {
        when (apiReply) {
            is ApiReply.OnSuccessNext -> {
                val keyResponse = apiReply.toData() as String?
                keyResponse?.also {
                    manager.oktaAuthClient?.apply {
                        signIn(
                                it,
                                null,
                                OktaOIDCRequestCallback(
                                    SignInResultHandler(
                                        continuation,
                                        manager,
                                        token,
                                        0) ,
                                        this,
                                        manager.analytics,
                                        manager))
                    } ?: continuation.resume(ApiReply.Error(ApiErrorType.UserLoginFailed(), "signIn()", "no Okta client"))
                } ?: continuation.resume(ApiReply.Error(ApiErrorType.UserLoginFailed(), "signIn()", "no session token"))
            }
            is ApiReply.Error -> {
                // Every error type is currently passed back to the caller unchanged.
                when (apiReply.errorType) {
                    else -> continuation.resume(apiReply.toApiReply())
                }
            }
            else -> continuation.resume(apiReply.toApiReply())
        }
    }
}
