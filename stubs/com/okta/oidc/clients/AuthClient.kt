// Stand-in for Okta's OIDC Android SDK (com.okta.oidc.clients): signs in with a session token from
// the authentication API and keeps the session's tokens. It speaks the authorization server's
// endpoints under the configured issuer: /v1/authorize (session token -> code) and /v1/token
// (code or refresh token -> tokens).
package com.okta.oidc.clients

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.okta.oidc.AuthenticationPayload
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.OIDCConfig
import com.okta.oidc.RequestCallback
import com.okta.oidc.ResultCallback
import com.okta.oidc.Tokens
import com.okta.oidc.results.Result
import com.okta.oidc.util.AuthorizationException
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.Executors

class AuthClient internal constructor(private val config: OIDCConfig) {
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "okta-auth").apply { isDaemon = true } }
    private val issuer = config.discoveryUri.trimEnd('/')

    val sessionClient: SessionClient = SessionClient()

    /** Exchanges the session token for the session's tokens; the callback runs on a worker thread. */
    fun signIn(sessionToken: String, payload: AuthenticationPayload?, cb: RequestCallback<Result, AuthorizationException>) {
        worker.execute {
            try {
                val verifier = randomString()
                val state = randomString()
                val challenge = base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
                val authorize = "$issuer/v1/authorize".toHttpUrl().newBuilder()
                    .addQueryParameter("client_id", config.clientId)
                    .addQueryParameter("response_type", "code")
                    .addQueryParameter("scope", config.scopes.joinToString(" "))
                    .addQueryParameter("redirect_uri", config.redirectUri)
                    .addQueryParameter("state", state)
                    .addQueryParameter("code_challenge", challenge)
                    .addQueryParameter("code_challenge_method", "S256")
                    .addQueryParameter("prompt", "none")
                    .addQueryParameter("sessionToken", sessionToken)
                    .apply { payload?.parameters?.forEach { (k, v) -> addQueryParameter(k, v) } }
                    .build()
                val location = http.newCall(Request.Builder().url(authorize).build()).execute().use { response ->
                    response.header("Location")
                        ?: throw AuthorizationException("invalid_request", "Authorize answered ${response.code} without a redirect")
                }
                // The redirect goes to the app's own scheme, so only its query is read.
                val redirect = queryOf(location)
                redirect["error"]?.let {
                    throw AuthorizationException(it, redirect["error_description"])
                }
                if (redirect["state"] != state) {
                    throw AuthorizationException("invalid_state", "State of the redirect does not match the request")
                }
                val code = redirect["code"]
                    ?: throw AuthorizationException("invalid_request", "Redirect carries no code")
                sessionClient.tokens = token(
                    FormBody.Builder()
                        .add("grant_type", "authorization_code")
                        .add("code", code)
                        .add("redirect_uri", config.redirectUri)
                        .add("client_id", config.clientId)
                        .add("code_verifier", verifier)
                        .build()
                )
                cb.onSuccess(Result.success(AuthorizationStatus.AUTHORIZED))
            } catch (e: AuthorizationException) {
                cb.onError(e.message, e)
            } catch (e: Exception) {
                cb.onError(e.message, AuthorizationException("network_error", e.message, e))
            }
        }
    }

    /** Forgets the session's tokens; the callback (an Int callback) gets 0: nothing failed. */
    @Suppress("UNCHECKED_CAST")
    fun signOut(cb: ResultCallback<*, *>) {
        sessionClient.clear()
        (cb as ResultCallback<Int, AuthorizationException>).onSuccess(0)
    }

    private fun token(form: FormBody): Tokens {
        val request = Request.Builder().url("$issuer/v1/token").post(form).build()
        return http.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            val json = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
            if (!response.isSuccessful) {
                throw AuthorizationException(json.str("error") ?: "http_${response.code}", json.str("error_description"))
            }
            Tokens(
                json.str("id_token"),
                json.str("access_token"),
                json.str("refresh_token"),
                json.get("expires_in")?.asInt ?: 0,
                json.str("scope")?.split(' ')?.toTypedArray(),
            )
        }
    }

    inner class SessionClient {
        @Volatile
        var tokens: Tokens? = null
            internal set

        val isAuthenticated: Boolean get() = tokens != null

        fun clear() {
            tokens = null
        }

        /** Trades the refresh token for new tokens; the callback runs on a worker thread. */
        fun refreshToken(cb: RequestCallback<Tokens, AuthorizationException>) {
            worker.execute {
                try {
                    val refresh = tokens?.refreshToken
                        ?: throw AuthorizationException("invalid_grant", "No refresh token in the session")
                    val fresh = token(
                        FormBody.Builder()
                            .add("grant_type", "refresh_token")
                            .add("refresh_token", refresh)
                            .add("client_id", config.clientId)
                            .add("scope", config.scopes.joinToString(" "))
                            .build()
                    )
                    // A token endpoint may leave the refresh token out; the session keeps its own.
                    val kept = if (fresh.refreshToken == null) {
                        Tokens(fresh.idToken, fresh.accessToken, refresh, fresh.expiresIn, fresh.scope)
                    } else fresh
                    tokens = kept
                    cb.onSuccess(kept)
                } catch (e: AuthorizationException) {
                    cb.onError(e.message, e)
                } catch (e: Exception) {
                    cb.onError(e.message, AuthorizationException("network_error", e.message, e))
                }
            }
        }
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private companion object {
        val random = SecureRandom()

        fun queryOf(uri: String): Map<String, String> =
            (URI(uri).rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }

        fun randomString(): String = base64Url(ByteArray(32).also { random.nextBytes(it) })

        fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }
}
