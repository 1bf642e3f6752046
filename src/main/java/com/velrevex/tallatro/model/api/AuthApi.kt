package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.okta.OktaConfig
import com.velrevex.tallatro.model.sec.TallatroTokens
import kotlinx.coroutines.flow.SharedFlow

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
    /**
     * Setting it takes a whole ApiReply and returns nothing. The string form of setTallatroTokens
     * builds the tokens and returns the result.
     */
    var tallatroTokens: ApiReply<TallatroTokens>
    val tallatroTokensFlow: SharedFlow<ApiReply<TallatroTokens>>
    fun initOkta(oktaConfig: OktaConfig)
    suspend fun loginFromStorage(): ApiReply<TallatroTokens>
    suspend fun login(email: String, password: String): ApiReply<TallatroTokens>
    /**
     * logoutOkta defaults to false; the call returns a User, or null when none is stored.
     */
    suspend fun logout(logoutOkta: Boolean = false): User?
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
    var oktaTokenExpirySeconds: Int
    fun refreshTokenSchedule(moTokens: TallatroTokens)
}
