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
 * Authenticator that retries a 401 once per call with a fresh bearer token, unless the request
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
            // First 401 of a call counts as attempt 0, later ones in the same call increment the stored count
            val attempt = if (response.priorResponse == null) 0 else attempts[key]?.let { it + 1 } ?: 0
            // The count restarts with each new call, so a URL gets its one retry per call.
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
