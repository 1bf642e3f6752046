/*
 * Wraps the two order endpoints of OrderApi so that call failures come back as ApiReply values
 * instead of exceptions. Each method resolves the Core2 API config, builds OrderApi from the
 * Retrofit client that HttpClientManager gives for that config, and runs the call through a
 * RetryExecutor. A status that StatusPolicy accepts becomes Success or OnSuccessNext. Any other
 * status is logged, its error body is parsed into an ErrorResponse where possible, and the
 * executor's errorMapper turns the status and that response into an error reply. Exceptions thrown
 * during setup or during the call become ApiReply.Error with ApiErrorType.Other and are logged as
 * analytics events.
 */
package app.api

import analytics.DebugLog
import analytics.ErrorLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import app.image.HttpClientManager
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.TallatroRootApi
import com.velrevex.tallatro.model.network.model.ErrorResponse
import com.velrevex.tallatro.model.store.NewReturnResponse
import com.velrevex.tallatro.model.store.OrderHistoryResponse
import com.velrevex.tallatro.model.store.ReturnRequest
import policy.StatusPolicy
import transition.RetryExecutor

class OrderRepository(
    val apiFactory: HttpClientManager,
) {
    /**
     * The patientId goes straight into the URL path of the history request.
     */
    fun getOrderHistory(patientId: String): ApiReply<OrderHistoryResponse> {
        val logger = apiFactory.logger
        try {
            // Resolves the Core2 config once. Its httpConfig supplies the retry limit, and its
            // classNameOf() names the source in every log written from here on.
            val callResolver = ApiConfigResolver(apiFactory, TallatroRootApi.Core2)
            val apiConfig = callResolver.config
            val statusPolicy = StatusPolicy()
            val fallbacks = ArrayList<() -> ApiReply<OrderHistoryResponse>>()
            val api = apiFactory.getRetrofit(apiConfig).create(OrderApi::class.java)
            // Starts as Loading. Only a fail over that succeeds replaces it before the isSuccess
            // check below decides whether an error is mapped.
            var result: ApiReply<OrderHistoryResponse> = ApiReply.Loading()
            // The executor gets the same statusPolicy object that makes the final success check
            // below, along with the config's defaultMaxRetries.
            val executor = RetryExecutor(callResolver, apiConfig.httpConfig.defaultMaxRetries, statusPolicy)
            try {
                // A new Call is created for this execution because a Retrofit Call can be executed
                // only once.
                val rawResp = executor.execute(api.getOrderHistory(patientId), 0, 100.0)
                val errorBody = rawResp.errorBody()
                val httpStatus = rawResp.raw().code
                // The status comes from the underlying OkHttp response and is judged by
                // StatusPolicy, not by Retrofit's own isSuccessful.
                val successful = statusPolicy.isSuccessful(httpStatus)
                val body = rawResp.body()
                if (successful) {
                    // An accepted status with no body yields Success(); a parsed body yields
                    // OnSuccessNext(body).
                    return if (body == null) ApiReply.Success() else ApiReply.OnSuccessNext(body)
                }

                // Each api.getOrderHistory(patientId) in a log message builds a new Call only to
                // read or print its request; that Call is never executed.
                logger.log(
                    DebugLog(
                        callResolver.classNameOf(),
                        "Http error code $httpStatus for ${api.getOrderHistory(patientId).request()}.  Body -> $body, Error body -> $errorBody",
                    ),
                )

                if (fallbacks.isNotEmpty()) {
                    logger.log(
                        DebugLog(
                            callResolver.classNameOf(),
                            "${api.getOrderHistory(patientId).request()} failed, have ${fallbacks.size} fail overs to try.",
                        ),
                    )
                    // The first fail over that succeeds replaces the reply.
                    for (fallback in fallbacks) {
                        val fallbackReply = fallback()
                        if (fallbackReply.isSuccess()) {
                            result = fallbackReply
                            break
                        }
                    }
                }

                if (!result.isSuccess()) {
                    var errorResponse: ErrorResponse? = null
                    if (errorBody != null) {
                        // The error body can be read only once, so its text is kept for both the
                        // JSON parse and the failure log.
                        val rawErrorBody = errorBody.string()
                        try {
                            // A parse failure only logs and leaves errorResponse null, so the
                            // error is still mapped from the status alone.
                            errorResponse = apiFactory.cookieStore.fromJson(ErrorResponse::class.java, rawErrorBody)
                        } catch (e: Exception) {
                            logger.log(
                                ErrorLog(
                                    callResolver.classNameOf(),
                                    "Unable to json deserialize -> '$rawErrorBody' when calling ${api.getOrderHistory(patientId)}",
                                    e,
                                ),
                            )
                        }
                    }
                    // For example, a status the policy rejects, say 404, with a body that is not
                    // JSON reaches this point as map(404, null).
                    val error = executor.errorMapper.map(httpStatus, errorResponse)
                    result = error
                    logger.log(error.toAnalyticEvent(callResolver.classNameOf()))
                }
                return result
            } catch (e: Exception) {
                val error =
                    ApiReply.Error<OrderHistoryResponse>(
                        ApiErrorType.Other(e),
                        "call() exception",
                        "${api.getOrderHistory(patientId)}.",
                    )
                logger.log(error.toAnalyticEvent(callResolver.classNameOf()))
                return error
            }
        } catch (e: Exception) {
            val error = ApiReply.Error<OrderHistoryResponse>(ApiErrorType.Other(e))
            logger.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }

    /**
     * Follows the same flow as getOrderHistory for a POST that sends returnRequest as the body.
     * Each log message rebuilds the newReturn Call with both arguments.
     */
    fun createReturn(
        patientId: String,
        returnRequest: ReturnRequest,
    ): ApiReply<NewReturnResponse> {
        val logger = apiFactory.logger
        try {
            val callResolver = ApiConfigResolver(apiFactory, TallatroRootApi.Core2)
            val apiConfig = callResolver.config
            val statusPolicy = StatusPolicy()
            val fallbacks = ArrayList<() -> ApiReply<NewReturnResponse>>()
            val api = apiFactory.getRetrofit(apiConfig).create(OrderApi::class.java)
            var result: ApiReply<NewReturnResponse> = ApiReply.Loading()
            val executor = RetryExecutor(callResolver, apiConfig.httpConfig.defaultMaxRetries, statusPolicy)
            try {
                val rawResp = executor.execute(api.newReturn(patientId, returnRequest), 0, 100.0)
                val errorBody = rawResp.errorBody()
                val httpStatus = rawResp.raw().code
                val successful = statusPolicy.isSuccessful(httpStatus)
                val body = rawResp.body()
                if (successful) {
                    return if (body == null) ApiReply.Success() else ApiReply.OnSuccessNext(body)
                }

                logger.log(
                    DebugLog(
                        callResolver.classNameOf(),
                        "Http error code $httpStatus for ${api.newReturn(patientId, returnRequest).request()}.  Body -> $body, Error body -> $errorBody",
                    ),
                )

                if (fallbacks.isNotEmpty()) {
                    logger.log(
                        DebugLog(
                            callResolver.classNameOf(),
                            "${api.newReturn(patientId, returnRequest).request()} failed, have ${fallbacks.size} fail overs to try.",
                        ),
                    )
                    // The first fail over that succeeds replaces the reply.
                    for (fallback in fallbacks) {
                        val fallbackReply = fallback()
                        if (fallbackReply.isSuccess()) {
                            result = fallbackReply
                            break
                        }
                    }
                }

                if (!result.isSuccess()) {
                    var errorResponse: ErrorResponse? = null
                    if (errorBody != null) {
                        val rawErrorBody = errorBody.string()
                        try {
                            errorResponse = apiFactory.cookieStore.fromJson(ErrorResponse::class.java, rawErrorBody)
                        } catch (e: Exception) {
                            logger.log(
                                ErrorLog(
                                    callResolver.classNameOf(),
                                    "Unable to json deserialize -> '$rawErrorBody' when calling ${api.newReturn(patientId, returnRequest)}",
                                    e,
                                ),
                            )
                        }
                    }
                    val error = executor.errorMapper.map(httpStatus, errorResponse)
                    result = error
                    logger.log(error.toAnalyticEvent(callResolver.classNameOf()))
                }
                return result
            } catch (e: Exception) {
                val error =
                    ApiReply.Error<NewReturnResponse>(
                        ApiErrorType.Other(e),
                        "call() exception",
                        "${api.newReturn(patientId, returnRequest)}.",
                    )
                logger.log(error.toAnalyticEvent(callResolver.classNameOf()))
                return error
            }
        } catch (e: Exception) {
            val error = ApiReply.Error<NewReturnResponse>(ApiErrorType.Other(e))
            logger.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }
}
