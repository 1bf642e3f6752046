// Stands in for the payment SDK's analytics request-headers factory (minified as app.analytics.RequestBuilder).
package app.analytics

class RequestBuilder {
    /** The default headers of an analytics request, with the idempotency key when one is given. */
    fun createHeaders(idempotencyKey: String?): Map<String, String> = buildMap {
        put("Content-Type", "application/x-www-form-urlencoded")
        put("User-Agent", "Stripe/v1 AndroidBindings")
        idempotencyKey?.let { put("Idempotency-Key", it) }
    }
}
