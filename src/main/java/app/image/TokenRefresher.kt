/*
 * Refreshes tokens through the authenticator's autoApi, stores the new access token in the shared
 * holder, and returns null when no API or no tokens are available.
 */
package app.image

import com.velrevex.tallatro.model.sec.TallatroTokens

class TokenRefresher(
    private val authenticator: TallatroAuthenticator,
    private val accessTokenHolder: kotlin.jvm.internal.Ref.ObjectRef<String>
) {
    suspend fun refresh(): TallatroTokens? {
        val authApi = authenticator.autoApi ?: return null
        val newTokens = (authApi.refreshTokens()?.toData() as TallatroTokens?) ?: return null
        accessTokenHolder.element = newTokens.accessToken
        return newTokens
    }
}
