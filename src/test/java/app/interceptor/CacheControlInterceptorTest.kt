package app.interceptor

import android.app.Application
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the app's cache marker header becomes the response's Cache-Control. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheControlInterceptorTest {
    /** Answers every call itself, with the caching headers a server might send. */
    private val server = Interceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .header("Cache-Control", "no-cache").header("expires", "0").header("pragma", "no-cache")
            .body("{}".toResponseBody()).build()
    }
    /**
     * Application interceptors run in the order they are added, so CacheControlInterceptor wraps
     * the answering interceptor and sees both the request's marker and the response's headers.
     */
    private val client = OkHttpClient.Builder().addInterceptor(CacheControlInterceptor()).addInterceptor(server).build()

    private fun call(marker: String?): Response {
        val request = Request.Builder().url("http://localhost/catalog")
        marker?.let { request.header("TallatroHttpInternalCacheEnable", it) }
        return client.newCall(request.build()).execute()
    }

    @Test
    fun markedRequestsAreCachedForTheNamedTime() {
        val response = call("private,TenMinutes")
        // TenMinutes becomes 600 seconds, ten times sixty, and the marker's private part is kept
        // as the directive before max-age.
        assertEquals("private, max-age=600", response.header("Cache-Control"))
        assertNull(response.header("expires"))
        assertNull(response.header("pragma"))
    }

    @Test
    fun anUnknownTimeTurnsCachingOff() {
        assertEquals("no-cache, no-store, must-revalidate", call("private,SomeDay").header("Cache-Control"))
    }

    @Test
    fun unmarkedRequestsKeepTheServersHeaders() {
        val response = call(null)
        assertEquals("no-cache", response.header("Cache-Control"))
        assertEquals("0", response.header("expires"))
    }
}
