package com.velrevex.tallatro.model.api

import Gd.t0_2
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.okta.OktaConfig
import com.velrevex.tallatro.model.sec.TallatroTokens

interface AuthApi {
    suspend fun removeBiometric()
    /**
     * oktaId defaults to null, so callers may omit it.
     */
    suspend fun hasBiometric(oktaId: String?=null): Boolean
    suspend fun saveLastUser(user: User)
    suspend fun initPatientDetails(idToken: String): ApiReply<User>
    suspend fun getLastUser(): User?
    suspend fun deleteLastUser()
    fun getTallatroTokens(): ApiReply<TallatroTokens>
    fun getTallatroTokensFlow(): t0_2<ApiReply<TallatroTokens>>
    /**
     * Overloaded: this form takes a whole ApiReply and returns nothing. The string form builds the
     * tokens and returns the result.
     */
    fun setTallatroTokens(tallatroTokens: ApiReply<TallatroTokens>)
    fun initOkta(oktaConfig: OktaConfig)
    suspend fun loginFromStorage(): ApiReply<TallatroTokens>
    suspend fun login(email: String, password: String): ApiReply<TallatroTokens>
    /**
     * logoutOkta defaults to false; the call returns a User.
     */
    suspend fun logout(logoutOkta: Boolean = false): User
    /**
     * enforce defaults to false.
     */
    suspend fun refreshTokens(enforce: Boolean = false): ApiReply<TallatroTokens>
    fun setTallatroTokens(
        idToken: String,
        accessToken: String,
        expiresIn: Int,
        refreshToken: String,
    ): ApiReply<TallatroTokens>
    fun setBiometric(email: String?=null)
    fun getOktaTokenExpirySeconds(): Int
    fun refreshTokenSchedule(moTokens: TallatroTokens)
    fun setOktaTokenExpirySeconds(seconds: Int)
}
