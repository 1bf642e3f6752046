package app.image

import app.auth.UserRepository
import com.velrevex.tallatro.model.sec.TallatroTokens

/** The HTTP client manager builds and updates the 401 authenticator under this name. */
typealias TallatroAuthenticator = AuthInterceptor

/**
 * A fresh access token for the authenticator's retry: the tokens are refreshed and their access
 * token handed back, or null when no tokens come back.
 */
suspend fun UserRepository.accessToken(): String? =
    (refreshTokens().toData() as TallatroTokens?)?.accessToken
