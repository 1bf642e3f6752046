// Stands in for Stripe Android's API repository and its payment analytics (request factory, executor) under the names of stripeapi.
package stripeapi

import com.stripe.android.networking.PaymentAnalyticsEvent

/** An analytics request: the event's name and its parameters. */
data class AnalyticsRequest(val eventName: String, val params: Map<String, Any?>)

/** Sends analytics requests; this stand-in keeps them in [sent]. */
class AnalyticsExecutor {
    val sent = ArrayList<AnalyticsRequest>()

    fun execute(request: AnalyticsRequest) {
        synchronized(sent) { sent.add(request) }
    }
}

/** Builds analytics requests with the parameters every request carries. */
class AnalyticsRequestFactory(val publishableKey: String?) {
    companion object {
        /** createRequest; bits of [mask] mark the parameters left at their default (null). */
        @JvmStatic
        fun create(
            factory: AnalyticsRequestFactory,
            event: PaymentAnalyticsEvent,
            productUsageTokens: Set<String>?,
            paymentMethodType: String?,
            sourceType: String?,
            errorMessage: String?,
            mask: Int,
        ): AnalyticsRequest {
            val params = LinkedHashMap<String, Any?>()
            params["publishable_key"] = factory.publishableKey
            if (!productUsageTokens.isNullOrEmpty()) params["product_usage"] = productUsageTokens.toList()
            if (paymentMethodType != null) params["payment_method_type"] = paymentMethodType
            if (sourceType != null) params["source_type"] = sourceType
            if (errorMessage != null) params["error_message"] = errorMessage
            return AnalyticsRequest(event.eventName, params)
        }
    }
}

/** The API repository: where its analytics requests are built and sent. */
class StripeRepository(val analyticsFactory: AnalyticsRequestFactory, val analyticsExecutor: AnalyticsExecutor) {
    /** The error a request ended with, for its analytics event; null when it succeeded. */
    fun failureReason(result: Result<*>): String? = result.exceptionOrNull()?.let { it.message ?: it.javaClass.simpleName }
}
