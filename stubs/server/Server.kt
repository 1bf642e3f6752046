// Stands in for the app's server (its Core, Core2, OTP, sign-in and web hosts): serves on loopback the endpoints that the app's Retrofit interfaces and Okta's sign-in call, data kept in memory in ServerStore.
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A request as a route sees it: the path's {parameters} in order, the query, the body and the headers. */
class Request(
    val method: String,
    val params: List<String>,
    val query: Map<String, String>,
    val body: String,
    val headers: Map<String, String>,
    val issuerPath: String,
) {
    val json: JsonElement get() = if (body.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(body)
    fun form(): Map<String, String> = decodePairs(body)
    fun q(name: String): String? = query[name]
    fun bearer(): String? = headers["authorization"]?.removePrefix("Bearer ")?.trim()
}

/** An answer with its own status, type or headers; other route results are sent as JSON with 200. */
class Reply(val code: Int, val body: String = "", val type: String = "application/json", val headers: Map<String, String> = emptyMap(), val bytes: ByteArray = body.toByteArray())

class HttpError(val code: Int, message: String) : RuntimeException(message)

internal fun decodePairs(text: String): Map<String, String> =
    text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

object Server {
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private val gson = Gson()

    /** The data of the running server; a new start begins again from the seed data. */
    @Volatile
    var store: ServerStore = ServerStore()
        private set

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:40123/ */
    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(http) { "Server not started" }.address.port}/"

    /** Starts on loopback (port 0: any free port; the system property tallatro.server.port picks one) and returns the base URL. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = Integer.getInteger("tallatro.server.port", 0)): String {
        if (http != null) return baseUrl
        store = ServerStore()
        // Served over plain HTTP on loopback, whereas Okta serves its authentication API and
        // authorization servers over HTTPS only.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it) }
        pool = Executors.newCachedThreadPool { Thread(it, "app-server").apply { isDaemon = true } }
        server.executor = pool
        server.start()
        http = server
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
        pool = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            answer(exchange)
        } catch (e: HttpError) {
            // Every failure, including one on Okta's routes, comes back as a JSON object with
            // message and status. Okta's own OAuth endpoints report errors with error and
            // error_description instead, and its authentication API uses errorCode and
            // errorSummary.
            Reply(e.code, gson.toJson(mapOf("message" to e.message, "status" to e.code)))
        } catch (e: Exception) {
            Reply(400, gson.toJson(mapOf("message" to (e.message ?: e.toString()), "status" to 400)))
        }
        val bytes = reply.bytes
        exchange.responseHeaders.add("Content-Type", if (reply.type.startsWith("image/")) reply.type else "${reply.type}; charset=utf-8")
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun answer(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath
        val body = exchange.requestBody.use { String(it.readBytes()) }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        for (route in routes) {
            if (route.method != method) continue
            val match = route.regex.matchEntire(path) ?: continue
            val params = match.groupValues.drop(2).map { URLDecoder.decode(it, "UTF-8") }
            val request = Request(method, params, decodePairs(exchange.requestURI.rawQuery ?: ""), body, headers, match.groupValues[1])
            val result = synchronized(store) { route.handler(store, request) }
            return when (result) {
                is Reply -> result
                null, Unit -> Reply(200)
                is String -> Reply(200, result, "text/plain")
                else -> Reply(200, gson.toJson(result))
            }
        }
        throw HttpError(404, "No endpoint $method $path")
    }

    /**
     * Okta serves each authorization server only under its own issuer path, such as
     * /oauth2/default. Here a route matches under any leading path, so every issuer path a client
     * is set up with reaches the same endpoints, and the token's iss repeats that path
     * (issuerPath).
     */
    private class Route(val method: String, pattern: String, val handler: ServerStore.(Request) -> Any?) {
        // Any leading segments (a root path of the configured host, an issuer's path) may come before the pattern.
        val regex = Regex("((?:/[^?]*?)?)/" + pattern.replace(Regex("\\{\\w+}"), "([^/]+)") + "/?")
    }

    private fun get(p: String, h: ServerStore.(Request) -> Any?) = Route("GET", p, h)
    private fun post(p: String, h: ServerStore.(Request) -> Any?) = Route("POST", p, h)
    private fun put(p: String, h: ServerStore.(Request) -> Any?) = Route("PUT", p, h)
    private fun patch(p: String, h: ServerStore.(Request) -> Any?) = Route("PATCH", p, h)
    private fun delete(p: String, h: ServerStore.(Request) -> Any?) = Route("DELETE", p, h)

    /**
     * Unlike an Okta authorization server, no route here serves the discovery document
     * (.well-known/openid-configuration) or the signing keys (v1/keys).
     */
    private val routes = listOf(
        // Okta: authentication API and the authorization server under the issuer
        post("api/v1/authn") { authn(it) },
        get("v1/authorize") { authorize(it) },
        post("v1/token") { token(it) },
        // app config, flags, health, push tokens (PatientAppApi)
        get("global-feature-flags/access-list") { featureFlags },
        get("actuator/health") { mapOf("status" to "UP") },
        get("version-android.json") { versionCriteria },
        put("patient-app/patient-device-token/{oktaId}") { saveDeviceToken(it) },
        delete("patient-app/patient-device-token/{oktaId}") { deviceTokens.remove(patient(it.params[0]).oktaId); Unit },
        // account creation and activation (TallatroAuthApi)
        get("authenticate/activation/{token}") { activation(it.params[0]) },
        post("auth/activate-ott") { activateOtt(it) },
        post("public/patient/order") { createPatientAccount(it) },
        get("public/patient/confirm") { patientConfirmation(it) },
        get("phoneNumber/validatePhoneNumber") { validatePhone(it) },
        get("phoneNumber/{phone}") { phoneOptIns(it.params[0]) },
        post("public/patient-with-activation") { userRegistration(it) },
        post("authenticate/signUp") { signUp(it) },
        post("auth/start-otp") { startOtp(it) },
        post("auth/validate-otp") { validateOtp(it) },
        // patient (PatientApi2) and address suggestions
        get("authenticate/security-questions/{id}") { securityQuestions(it.params[0]) },
        get("patient") { patientDetails(patient(it.q("oktaId") ?: "")) },
        patch("patient/{oktaId}/phone-number") { updatePhone(it) },
        get("patient-app/{tallatroId}/{appointmentId}/questionnaire/eligibility") { questionnaireEligible(it) },
        get("address/address-suggestion") { addressSuggestions(it) },
        get("v1/shipping/info/{p}") { shippingInfo(patient(it.params[0])) },
        post("v1/shipping/info/{p}") { saveShippingInfo(it) },
        // eye-care provider (EcpApi2)
        get("public/v1/ecps/ecp-practices/search") { ecpLookup(it.q("phoneNumber") ?: "") },
        get("public/{ecpId}/practice-profile") { practiceProfile(ecp(it.params[0])) },
        get("public/{ecpId}/patient-settings") { patientSettings(ecp(it.params[0])) },
        get("feature-flags/{ecpId}/access-list") { gsonText(ecp(it.params[0]).features) },
        post("patient-app/{patientId}/{ecpId}/vision-screening") { saveScreening(it) },
        // catalogue and favourites (StoreApi2, ShoppingCartApi.getProductDetails)
        get("v1/ecpCollections/products") { productsPage(it, null) },
        post("v1/ecpCollections/products/filter") { productsPage(it, it.json.asJsonObject) },
        get("v1/ecpCollections/filtering_options") { filteringOptions() },
        get("v1/ecpCollections/product") { productWithOptions(it) },
        get("v1/ecpCollections/categories") { vendorCatalogs(it.q("vendor_id")) },
        get("v1/vendorCatalogs/product/details") { mapOf("product" to details(product(it.q("sku"), it.q("vendor_id")))) },
        post("marketplace/v1/favorites/update") { updateFavorites(it) },
        get("v1/favorites/get") { gsonText(favoritesOf(patient(it.q("patient_id") ?: ""))) },
        get("v1/images/thumbnails") { thumbnail(product(it.q("sku"), it.q("vendor_id"))) },
        post("v1/images/get") { s3Key -> (s3Key.json.asJsonObject.get("s3_key")?.asString ?: "").let { k -> thumbnail(product(k.substringAfter('/').substringBefore('.').removeSuffix("-thumb"), k.substringBefore('/'))) } },
        get("v1/images/colors") { colors(it.q("vendor_id")) },
        get("images/colors/{file}") { Reply(200, "", "image/png", bytes = swatch(it.params[0].removeSuffix(".png"))) },
        get("images/packs/{file}") { Reply(200, "", "image/png", bytes = swatch(it.params[0].removeSuffix(".png"))) },
        get("v1/partnerToken") { partnerToken(it) },
        // marketplace cart (ShoppingCartApi, ShippingApi)
        get("v1/shopping_cart/save_for_later/{p}") { cartOf(patient(it.params[0]), saved = true) },
        post("v1/shopping_cart/save_for_later/add/{p}") { saveForLater(it, add = true) },
        put("v1/shopping_cart/save_for_later/remove/{p}") { saveForLater(it, add = false) },
        post("v1/shopping_cart/payment_intent") { cartPaymentIntent(it) },
        get("v1/shopping_cart/{p}") { getCart(it) },
        post("v1/shopping_cart/{p}/update") { updateCart(it) },
        delete("v1/shopping_cart/{p}/delete") { carts.remove(patient(it.params[0]).id); Unit },
        post("v1/shopping_cart/{p}/shipping_options") { shippingOptions(patient(it.params[0]), it.json) },
        post("v1/shopping_cart/{p}/estimate_totals") { estimateTotals(it) },
        // marketplace orders and returns (OrderApi)
        get("v1/orders/history/{p}") { mapOf("orders" to shopOrders.filter { o -> o.patientId == patient(it.params[0]).id }.map { o -> shopOrderJson(o) }) },
        post("v1/orders/returns/{p}/new") { newReturn(it) },
        // contact-lens orders (OrderApi2, ShoppingCartApi, ShippingApi)
        get("patient/{t}/ecp-otc-products") { otcProducts(patient(it.params[0])) },
        get("ecp/{ecpId}/product-packs") { ecp(it.params[0]).let { productPacks } },
        post("patient-app/{t}/otc-eligibility") { otcEligibility(it) },
        get("patient/{t}/orders") { lensOrders.filter { o -> o.patientId == patient(it.params[0]).id }.map { o -> lensOrderJson(o) } },
        post("patient/{t}/orders/{o}/reorder") { reorder(it) },
        get("patient/order/{o}") { lensOrder(it.params[0]).let { o -> mapOf("_id" to o.id, "status" to o.status, "cart" to cartJson(o), "shippingAddress" to o.address) } },
        get("patient/{t}/link-sent-order") { linkSent(patient(it.params[0]), reorders = false) },
        get("patient/{t}/link-sent-reorder") { linkSent(patient(it.params[0]), reorders = true) },
        get("patient/ecp/{ecpId}/product-pack-group/{o}/price-range-breakdown") { ecp(it.params[0]); priceRanges(lensOrder(it.params[1])) },
        get("patient/{t}/orders/{o}/max-supply") { maxSupply(lensOrder(it.params[1])) },
        patch("patient/{p}/orders/{o}/quantity") { updateQuantity(it) },
        patch("patient/{p}/orders/{o}/shipping-method") { updateShippingMethod(it) },
        patch("patient/{p}/order/{o}/otc-cart") { updateOtcCart(it) },
        get("patient/{p}/orders/{o}/shipping-options") { lensShippingOptions(lensOrder(it.params[1])) },
        put("patient/{p}/orders/{o}/shipping") { addShipping(it) },
        post("orders/{o}/create-payment-intent") { orderPaymentIntent(lensOrder(it.params[0])) },
        post("orders/{o}/process-payment-intent") { processPaymentIntent(it) },
        post("orders/{o}/checkout") { checkout(lensOrder(it.params[0])) },
        // the web host's pages, which the app's web screen shows (last: only a web destination's route is a page)
        get("questionnaire/{ecpId}") { webPage("questionnaire") },
        get("{page}") { webPage(it.params[0]) },
    )

    internal fun gsonText(value: Any?): String = gson.toJson(value)
}
