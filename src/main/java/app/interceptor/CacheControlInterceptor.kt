/*
 * Rewrites the caching headers of responses to requests that carry
 * TallatroHttpInternalCacheEnable; other requests pass through unchanged. The header value's first
 * element is kept, and its last element names a PollingViewModel that supplies max-age.
 */
package app.interceptor

import android.util.Log
import app.auth2.classNameOf
import app.flow.PollingViewModel
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cacheHeaderName = "TallatroHttpInternalCacheEnable"
        val cacheControlValue = request.headers[cacheHeaderName]
        if (cacheControlValue != null) {
            val response = chain.proceed(request)
            val responseNewBuilder = response.newBuilder()
            responseNewBuilder.removeHeader("expires")
            responseNewBuilder.removeHeader("pragma")
            val cacheControlHeaderName = "Cache-Control"
            val newCacheControlValue = try {
                // Elements are not trimmed. For value public,X, where X has amount 5 and timeUnit
                // MINUTES, the result is public, max-age=300. A one-element value uses the same
                // element for both parts.
                val list = cacheControlValue.split(",")
                val polling = list.last()
                val instance = PollingViewModel.valueOf(polling) as PollingViewModel
                val duration = instance.timeUnit.toSeconds(instance.amount)
                "" + list.first() + ", max-age=" + duration
            } catch (e: Exception) {
                // Any exception while parsing disables caching for this response instead of
                // failing the call.
                Log.e(classNameOf(this), "Unable to parse cache control value -> $cacheControlValue, no cache for you.", e)
                "no-cache, no-store, must-revalidate"
            }
            responseNewBuilder.header(cacheControlHeaderName, newCacheControlValue)
            return responseNewBuilder.build()
        }
        return chain.proceed(request)
    }
}
