package app.image

import analytics.AnalyticsLogger
import analytics.DebugLog
import analytics.ErrorLog
import app.auth.UserRepository
import app.auth2.classNameOf
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.util.concurrent.ConcurrentHashMap

/**
 * Authenticator that retries a 401 once per URL with a fresh bearer token, unless the request
 * carries the "mo-noauth" header.
 */
class AuthInterceptor(
    private val logger: AnalyticsLogger
) : Authenticator {
    private val maxRetries = 1
    private val attempts = ConcurrentHashMap<String, Int>()
    /**
     * Must be assigned before the first 401 arrives, or authenticate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var autoApi: UserRepository

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        if (request.header("mo-noauth") == null) {
            val key = request.url.toString()
            // First 401 for a URL counts as attempt 0, later ones increment the stored count
            val attempt = attempts[key]?.let { it + 1 } ?: 0
            // Counts are never removed, so a URL gets its one retry only once per interceptor
            // instance.
            attempts[key] = attempt
            if (attempt < maxRetries) {
                var accessToken: String? = null
                // authenticate is synchronous, so the calling OkHttp thread blocks until the token
                // call returns.
                runBlocking {
                    accessToken = TokenRefresher(this@AuthInterceptor, kotlin.jvm.internal.Ref.ObjectRef()).refresh()?.accessToken
                }
                return accessToken?.let {
                    request.newBuilder()
                        .header("Authorization", "Bearer $it")
                        .build()
                } ?: run {
                    logger.log(DebugLog(classNameOf(), "authTallatro() -> autoApi=$autoApi, accessToken=$accessToken"))
                    null
                }
            }
            logger.report(ErrorLog(classNameOf(), "401 for $key and was attempted $attempt times", null))
        }
        // Returning null makes OkHttp stop and hand the 401 response to the caller.
        return null
    }
}
