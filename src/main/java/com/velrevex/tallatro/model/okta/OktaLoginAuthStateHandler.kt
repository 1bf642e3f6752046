/*
 * Turns the Okta authentication state callbacks into one onAuthResult callback that carries an
 * ApiReply. Every state is reported as an ApiReply.Error with UserLoginFailed except handleSuccess
 * with a non-null session token. Each error uses the handler's own name as its message and the
 * response's statusString as detail. Each error is logged to analytics before onAuthResult is
 * called. Only the successful path skips logging and passes the session token on as OnSuccessNext.
 * Every handler call makes exactly one onAuthResult call, and the class keeps no state between
 * calls.
 */
package com.velrevex.tallatro.model.okta

import util.classNameOf
import analytics.AnalyticsLogger
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.okta.authn.sdk.AuthenticationStateHandler
import com.okta.authn.sdk.resource.AuthenticationResponse

class OktaLoginAuthStateHandler(
    val onAuthResult: (ApiReply<*>)-> Unit,
    val analytics: AnalyticsLogger): AuthenticationStateHandler {

    /**
     * A lockout gets no error type of its own, so callers can tell it from other failures only by
     * the message, which is the handler name.
     */
    override fun handleLockedOut(lockedOut: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handleLockedOut()", lockedOut.statusString)
        // Logging comes before the callback, so the event is recorded even if onAuthResult throws.
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    /**
     * No MFA step is carried out here, so challenge, enroll, activation and required states all
     * end the login as failed.
     */
    override fun handleMfaChallenge(mfaChallengeResponse: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handleMfaChallenge()", mfaChallengeResponse.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    override fun handleMfaEnroll(mfaEnroll: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handleMfaEnroll()", mfaEnroll.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    override fun handleMfaEnrollActivate(mfaEnrollActivate: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handleMfaEnrollActivate()", mfaEnrollActivate.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    override fun handleMfaRequired(mfaRequiredResponse: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handleMfaRequired()", mfaRequiredResponse.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    /**
     * Expiry, reset and warning are all treated alike, so even a password warning ends the login
     * as failed.
     */
    override fun handlePasswordExpired(passwordExpired: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handlePasswordExpired()", passwordExpired.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    override fun handlePasswordReset(passwordReset: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handlePasswordReset()", passwordReset.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    override fun handlePasswordWarning(passwordWarning: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handlePasswordWarning()", passwordWarning.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    /**
     * Recovery states are not driven further here and are reported as failed logins.
     */
    override fun handleRecovery(recovery: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handleRecovery()", recovery.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    override fun handleRecoveryChallenge(recoveryChallenge: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handleRecoveryChallenge()", recoveryChallenge.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    /**
     * A success status alone is not enough, because the caller needs the session token next. A
     * response without one is reported as a failure.
     */
    override fun handleSuccess(successResponse: AuthenticationResponse) {
        if (successResponse.sessionToken == null) {
            val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handleSuccess()", successResponse.statusString)
            analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
            onAuthResult(apiReply)
        } else {
            // Only error paths are logged, so this successful reply leaves no analytics event.
            onAuthResult(ApiReply.OnSuccessNext(successResponse.sessionToken))
        }
    }

    override fun handleUnauthenticated(unauthenticatedResponse: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handleUnauthenticated()", unauthenticatedResponse.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }

    /**
     * Any state that reaches the unknown handler is also treated as a failed login.
     */
    override fun handleUnknown(unknownResponse: AuthenticationResponse) {
        val apiReply = ApiReply.Error<Nothing>(ApiErrorType.UserLoginFailed(), "handleUnknown()", unknownResponse.statusString)
        analytics.log(apiReply.toAnalyticEvent(classNameOf(this)))
        onAuthResult(apiReply)
    }
}
