/*
 * Sets default JSON accept and content-type headers on each outgoing request. While appApi is set
 * it adds app and platform identifiers. While authApi is set it turns a mo-token marker header
 * into a Bearer Authorization header.
 */
package app.interceptor

import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.AuthApi
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {

    /**
     * Both collaborators start null and are assigned after construction; while one is null, the
     * headers it supplies are skipped.
     */
    @JvmField
    var appApi: AppApi? = null
    @JvmField
    var authApi: AuthApi? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val requestHeaders = request.headers
        if (requestHeaders["accept"] == null)
            builder.header("accept", "application/json")

        if (requestHeaders["content-type"] == null)
            builder.header("content-type", "application/json")

        if (appApi != null) {
            builder.header("mo-app", appApi!!.getAppIdentifier())
            builder.header("mo-plat", appApi!!.getPlatformIdentifier())
        }

        if (authApi != null) {
            // Only the presence of mo-token matters, not its value; with access token abc the
            // request gets Authorization: Bearer abc.
            val headerValue = if (requestHeaders["mo-token"] != null) {
                authApi?.tallatroTokens?.toData()?.accessToken?.let { "Authorization" to "Bearer %s".format(it) }
            } else {
                null
            }
            headerValue?.let { builder.header(it.first, it.second) }
            // The marker is dropped even when no token is available.
            builder.removeHeader("mo-token")
        }

        return chain.proceed(builder.build())
    }
}
