package errors

import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.ErrorResponse

/**
 * Decides which HTTP status codes of an API call count as success, and turns a failed status with
 * its parsed error body (null when there was none or it did not parse) into an error reply.
 * Subclasses name what a 404 means for their endpoints.
 */
open class DefaultErrorMapper {
    open fun isSuccessful(code: Int): Boolean = code in 200..299

    /** Whether a failed call is worth another try: the server was busy or failed. */
    open fun isRetryable(code: Int): Boolean = code >= 500 || code == 429

    open fun errorType(code: Int): ApiErrorType = when (code) {
        401 -> ApiErrorType.UserCredentialsInvalid
        429, 503 -> ApiErrorType.Busy
        else -> ApiErrorType.Other()
    }

    /** The reply takes any value type, so it can stand for whatever the failed call would have returned. */
    fun map(code: Int, errorResponse: ErrorResponse?): ApiReply.Error<Nothing> =
        ApiReply.Error(errorType(code), errorResponse?.code, errorResponse?.message ?: "Http error code $code")
}

/** Checkout, payment-intent and shipping calls: the default rules. */
typealias StatusPolicy = DefaultErrorMapper

/** Cart calls: a 404 means the cart is gone. */
open class FallbackErrorMapper : DefaultErrorMapper() {
    override fun errorType(code: Int): ApiErrorType =
        if (code == 404) ApiErrorType.CartNotFound else super.errorType(code)
}

/** Product image and thumbnail calls: a 404 means there is no such image. */
open class ImageStatusPolicy : DefaultErrorMapper() {
    override fun errorType(code: Int): ApiErrorType =
        if (code == 404) ApiErrorType.ImageNotFound else super.errorType(code)
}
