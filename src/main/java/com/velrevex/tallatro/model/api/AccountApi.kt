/*
 * Declares the account operations that report their outcome as an ApiReply: phone validation,
 * account existence checks, account creation, activation-token exchange, registration lookup,
 * consent storage, and one-time passcode and one-time token flows. The suspend members must be
 * called from a coroutine. The other members are ordinary calls. saveConsent and getConsent return
 * bare values rather than an ApiReply, so their failures cannot be reported through a result.
 */
package com.velrevex.tallatro.model.api

import cd.A_2
import cd.k
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.OtpSuccessResponse
import com.velrevex.tallatro.model.sec.OtpSession
import com.velrevex.tallatro.model.sec.OttSession
import com.velrevex.tallatro.model.network.model.OttSuccessResponse

interface AccountApi {
    fun validateUSPhone(phoneNumber: String): ApiReply<Boolean>

    fun accountExists(ecpId: String, email: String): ApiReply<Boolean>

    fun createAccount(user: User, password: String, question: String, answer: String): ApiReply<A_2>

    /**
     * Kotlin default values on an interface method apply to every implementation, and overrides
     * cannot redeclare them, so callers may omit question and answer.
     */
    fun createAccount(
        oktaId: String,
        password: String,
        question: String? = null,
        answer: String? = null
    ): ApiReply<A_2>

    suspend fun createAccount2(
        oktaId: String,
        password: String,
        securityQuestion: String,
        securityAnswer: String,
        emailAddress: String,
        phoneNumberUS: String
    ): ApiReply<A_2>

    fun getUserIDTokenFromActivationToken(activationToken: String): ApiReply<k<String, String>>

    fun getUserRegistration(email: String, phoneNumber: String): ApiReply<User>

    fun saveConsent(consented: Boolean)

    /**
     * Returns a plain Boolean, so a caller cannot tell a stored false apart from a failed lookup
     * through the return value.
     */
    suspend fun getConsent(): Boolean

    suspend fun otpRequest(phoneNumber: String): ApiReply<OtpSession>

    suspend fun otpVerify(resendToken: String): ApiReply<OtpSuccessResponse>

    suspend fun ottActivate(
        ecpId: String,
        ott: String,
        termsCheck: Boolean,
        promoCodeCheck: Boolean
    ): ApiReply<k<OttSession, OttSuccessResponse>>
}
