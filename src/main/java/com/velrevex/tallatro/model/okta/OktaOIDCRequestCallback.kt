/*
 * Adapts an Okta OIDC RequestCallback into one onTokenResult callback carrying
 * ApiReply<TallatroTokens>. onSuccess accepts either a Tokens object or a Result. For a Result it
 * reads the tokens from the auth client's sessionClient. The id, access and refresh tokens must
 * all be present, and they are then passed with expiresIn to authApi.setTallatroTokens, whose
 * reply is forwarded. Every failure becomes a TokenRefresh error. onError and the fallback "no
 * error was handled" case also store that error in authApi.tallatroTokens. The replied flag keeps
 * onSuccess from replying twice when an exception follows the reply.
 */
package com.velrevex.tallatro.model.okta

import util.classNameOf
import analytics.AnalyticsLogger
import tuples.LabelTriple
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.model.sec.TallatroTokens
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.RequestCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.AuthClient
import com.okta.oidc.results.Result
import com.okta.oidc.util.AuthorizationException

/**
 * T is whatever the request yields; only Tokens and Result are handled, and any other type becomes
 * an error.
 */
class OktaOIDCRequestCallback<T : Any>(
    val onTokenResult: (ApiReply<TallatroTokens>) -> Unit,
    val oktaOIDCAuthClient: AuthClient,
    val analytics: AnalyticsLogger,
    val authApi: AuthApi): RequestCallback<T, AuthorizationException> {

    /**
     * The error string is dropped and only the exception travels inside TokenRefresh. The error is
     * stored in authApi before it is logged and replied.
     */
    override fun onError(error: String?, exception: AuthorizationException?) {
        val errorReply = ApiReply.Error<TallatroTokens>(ApiErrorType.TokenRefresh(exception), message = "Token refresh failed")
        authApi.tallatroTokens = errorReply
        analytics.log(errorReply.toAnalyticEvent(classNameOf(this)))
        onResult(errorReply)
    }

    /**
     * This is the one place replies leave the class, used by both onError and onSuccess.
     */
    private fun onResult(apiReply: ApiReply<TallatroTokens>) {
        onTokenResult(apiReply)
    }

    override fun onSuccess(result: T) {
        // replied is set just before each onResult call, so an exception thrown by onResult is
        // logged but never answered a second time.
        var replied = false
        try {
            // Either tokenData is filled from the received tokens or errorReply describes why it could not be.
            var tokenData: LabelTriple<String, String, String>? = null
            // expirySeconds stays 0 unless a full token set is found, and it is read only when
            // tokenData is non-null.
            var expirySeconds = 0
            var errorReply: ApiReply.Error<TallatroTokens>? = null
            if (result is Tokens) {
                if (result.idToken == null || result.accessToken == null || result.refreshToken == null) {
                    errorReply = ApiReply.Error(
                        ApiErrorType.TokenRefresh(),
                        "Token refresh failed",
                        "Received onSuccess() but did not expect $result"
                    )
                } else {
                    // For example, idToken "i", accessToken "a", refreshToken "r" and expiresIn
                    // 3600 give LabelTriple(i, a, r) and expirySeconds 3600.
                    tokenData = result.idToken?.let { idToken ->
                        val accessToken = result.accessToken
                        val refreshToken = result.refreshToken
                        if (accessToken != null && refreshToken != null) {
                            expirySeconds = result.expiresIn
                            LabelTriple(idToken, accessToken, refreshToken)
                        } else null
                    }
                }
            } else if (result is Result) {
                // Both conditions must hold. A Result with isSuccess true but any status other
                // than AUTHORIZED still fails.
                if (!result.isSuccess || result.status != AuthorizationStatus.AUTHORIZED) {
                    errorReply = ApiReply.Error(
                        ApiErrorType.TokenRefresh(),
                        "Token refresh failed",
                        "Received onSuccess() but Result.isSuccess==${result.isSuccess} and Result.status==${result.status}"
                    )
                } else {
                    // The Result itself carries no tokens here, so they are read from the
                    // sessionClient, which must already hold them.
                    if (oktaOIDCAuthClient.sessionClient == null || oktaOIDCAuthClient.sessionClient.tokens == null) {
                        errorReply = ApiReply.Error(
                            ApiErrorType.TokenRefresh(),
                            "Token refresh failed",
                            "Received onSuccess() but oktaOIDCAuthClient.sessionClient is ${oktaOIDCAuthClient.sessionClient} and oktaOIDCAuthClient.sessionClient.tokens is ${oktaOIDCAuthClient.sessionClient?.tokens}"
                        )
                    } else {
                        // A null idToken, accessToken or refreshToken here leaves tokenData null
                        // without setting errorReply, which the fallback below handles.
                        tokenData = oktaOIDCAuthClient.sessionClient?.tokens?.let { tokensInResult ->
                            tokensInResult.idToken?.let { idToken ->
                                val accessToken = tokensInResult.accessToken
                                val refreshToken = tokensInResult.refreshToken
                                if (accessToken != null && refreshToken != null) {
                                    expirySeconds = tokensInResult.expiresIn
                                    LabelTriple(idToken, accessToken, refreshToken)
                                } else null
                            }
                        }
                    }
                }
            } else {
                // Unexpected result type.
                errorReply = ApiReply.Error(
                    ApiErrorType.TokenRefresh(),
                    "Token refresh failed",
                    "Received onSuccess() but did not expect $result"
                )
            }
            // Reaching this point with errorReply still null means a token went null inside one of
            // the let chains.
            if (tokenData == null) {
                if (errorReply == null) {
                    errorReply = ApiReply.Error(ApiErrorType.TokenRefresh(), "Token refresh failed", "Tokens were not received and no error was handled $result")
                    // Only this fallback error is stored in authApi.tallatroTokens. The branch
                    // errors above are replied and logged but not stored.
                    authApi.tallatroTokens = errorReply!!
                }
                replied = true
                onResult(errorReply!!)
                analytics.log(errorReply!!.toAnalyticEvent(classNameOf(this)))
            } else {
                // The argument order is id, access, expiry, refresh, which differs from the
                // triple's order, so c (refresh) goes last.
                val apiReply = authApi.setTallatroTokens(
                    tokenData.a,
                    tokenData.b,
                    expirySeconds,
                    tokenData.c
                )
                replied = true
                onResult(apiReply)
            }
        } catch (e: Exception) {
            // Any exception thrown before a reply is sent yields exactly one error reply to the caller.
            val exceptionReply = ApiReply.Error<TallatroTokens>(
                ApiErrorType.TokenRefresh(e),
                "Token refresh failed",
                "An unexpected error occurred"
            )
            // If a reply already went out, the exception is only logged.
            if (!replied) onResult(exceptionReply)
            analytics.log(exceptionReply.toAnalyticEvent(classNameOf(this)))
        }
    }
}
