package network

import com.velrevex.tallatro.model.network.HttpConfig
import java.io.OutputStream

/** A request sent over an HttpURLConnection: its method, headers, cache use and, for POST, its body with the body's headers. */
interface HttpRequest {
    fun method(): HttpMethod
    fun headers(): Map<*, *>
    fun useCaches(): Boolean
    fun bodyHeaders(): Map<*, *>?
    fun writeBody(out: OutputStream)
}

enum class HttpMethod(val value: String) {
    GET("GET"),
    POST("POST"),
}

/** Connection timeouts in milliseconds, taken from the app's HTTP configuration. */
object NetworkConfig {
    val connectTimeout: Int = (HttpConfig().connectTimeOutSeconds * 1000).toInt()
    val readTimeout: Int = (HttpConfig().readTimeOutSeconds * 1000).toInt()
}
