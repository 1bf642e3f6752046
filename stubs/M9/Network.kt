// Stands in for the payment library's network layer under its minified names (M9): a request (T: the HttpRequest its
// connection factory configures, with its url f), the connection that runs it (P_2) and the HTTP client (w_2) with its logger (f), request options (j_2: the key) and the request factory (p_2).
package M9

import java.net.HttpURLConnection

/** StripeRequest: what a connection sends, and to which url (f). */
abstract class T : network.HttpRequest {
    abstract fun f(): String
}

/** StripeConnection over an opened connection: [a] sends the request and reads the response. */
class P_2(private val connection: HttpURLConnection) {
    /** The response: its status code, body and headers. */
    data class Response(val code: Int, val body: String?, val headers: Map<String, List<String>>)

    fun a(): Response {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        val body = stream?.bufferedReader()?.use { it.readText() }
        val headers = connection.headerFields.filterKeys { it != null }
        return Response(code, body, headers)
    }
}

/** The HTTP client: its logger (f). */
open class w_2(@JvmField val f: E9.d_2)

/** ApiRequest.Options: the key requests go out with (a). */
class j_2(@JvmField val a: String)

/** ApiRequest.Factory. */
class p_2
