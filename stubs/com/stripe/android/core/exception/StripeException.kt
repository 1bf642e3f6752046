// Stand-in for Stripe Android's exception types (stripe-core): a failed Stripe call, with the value
// that analytics report for it.
package com.stripe.android.core.exception

import java.io.IOException

abstract class StripeException(
    message: String? = null,
    cause: Throwable? = null,
    val statusCode: Int = 0,
) : Exception(message, cause) {
    /** The value analytics report for this failure. */
    open fun a(): String = "stripeException"

    companion object {
        @JvmStatic
        fun create(throwable: Throwable): StripeException = when (throwable) {
            is StripeException -> throwable
            is IOException -> APIConnectionException(throwable.message, throwable)
            else -> GenericStripeException(null, throwable)
        }
    }
}

class GenericStripeException(
    private val analyticsValue: String?,
    cause: Throwable,
) : StripeException(cause.message, cause) {
    override fun a(): String = analyticsValue ?: "unknown"
}

class APIConnectionException(
    message: String? = null,
    cause: Throwable? = null,
) : StripeException(message, cause) {
    override fun a(): String = "connectionError"

    companion object {
        @JvmStatic
        fun create(e: IOException, url: String? = null): APIConnectionException {
            val where = if (url != null) " ($url)" else ""
            return APIConnectionException("IOException during API request to Stripe$where: ${e.message}", e)
        }
    }
}
