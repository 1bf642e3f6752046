/*
 * Fetches one order by ecpId and order id through OrderApi and turns the HTTP outcome into an
 * ApiReply. It resolves the API config, builds a Retrofit client from it and runs the call through
 * a RetryExecutor. A status the policy rejects goes through the fail-over list and then the
 * executor's error mapper. A success becomes OnSuccessNext with the body, or a plain Success when
 * the body is null. Exceptions during the call become an Error reply, while exceptions during
 * setup reach the outer handler; both are logged as analytic events.
 */
package app.auth

import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.ErrorResponse
import com.velrevex.tallatro.model.network.model.Order
import analytics.DebugLog
import analytics.ErrorLog
import app.api.OrderApi
import app.image.ApiConfigResolver
import app.auth2.logTag
import app.network.DefaultHttpStatusPolicy
import transition.RetryExecutor

class FetchOrderWithEcpId(private val service: ProductSheetState,
                          private val ecpId: String,
                          private val order: Order) {
    suspend operator fun invoke(): ApiReply<*> {
        // The logger is taken before the outer try so that both catch blocks can log.
        val clientManager = service.orderApiClient.httpClientManager
        val analyticsLogger = clientManager.logger
        try {
            val apiConfigResolver = ApiConfigResolver(clientManager)
            val apiConfig = apiConfigResolver.config
            val policy = DefaultHttpStatusPolicy()
            // Fail-over calls, tried in list order only after the primary request returns a
            // rejected status.
            val failOvers = mutableListOf<() -> ApiReply<*>>()
            val retrofitClient = clientManager.buildRetrofit(apiConfig)
            val apiClient = retrofitClient.create(OrderApi::class.java)
            // Built with the config's defaultMaxRetries and with the same status policy that later
            // judges the final response.
            val retryExecutor = RetryExecutor(apiConfigResolver,
                    apiConfig.httpConfig.defaultMaxRetries, policy)

            return try {
                // The result is a Retrofit Response; its raw OkHttp response supplies the status
                // code that decides the branch below.
                val apiRawResponse = retryExecutor.execute(
                        apiClient.getOrderByEcp(ecpId, order._id), 0, 100.0)

                val errorBody = apiRawResponse.errorBody()
                val okHttpResponse = apiRawResponse.raw()
                when {
                    // Success is judged by DefaultHttpStatusPolicy on the raw code. For the log
                    // text, a fresh call object is built only to print its request.
                    !policy.isSuccessful(okHttpResponse.code) -> {
                        analyticsLogger.log(
                                DebugLog(
                                        logTag(apiConfigResolver),
                                        "Http error code ${okHttpResponse.code} for ${apiClient.getOrderByEcp(ecpId,
                                                order._id).request()}.  Body -> ${apiRawResponse.body()}, Error body -> ${
                                            errorBody
                                        }"
                                )
                        )

                        // Loading is the result when there are no fail-overs or none of them
                        // succeeds. The isSuccess check below then decides whether the error
                        // mapping runs.
                        val failOverResult: ApiReply<*> = if (failOvers.isNotEmpty()) {
                            analyticsLogger.log(
                                    DebugLog(
                                            logTag(apiConfigResolver),
                                            "${apiClient.getOrderByEcp(ecpId,
                                                    order._id).request()} failed, have ${failOvers.size} fail overs to try."
                                    ))
                            var failOverReply: ApiReply<*>? = null
                            // Stops at the first fail-over whose reply is successful, so later
                            // entries are never called.
                            for (failOver in failOvers) {
                                val reply = failOver()
                                if (reply.isSuccess()) {
                                    failOverReply = reply
                                    break
                                }
                            }

                            if (failOverReply != null) {
                                failOverReply
                            } else {
                                ApiReply.Loading<Any>()
                            }
                        } else {
                            ApiReply.Loading<Any>()
                        }

                        if (!failOverResult.isSuccess()) {
                            // The error body is read as a string once. If it is missing, or fails
                            // to parse as ErrorResponse, errorResponse is null and the mapper
                            // works from the status code alone.
                            val errorResponse = errorBody?.string()?.let {
                                try {
                                    clientManager.jsonSerializer.fromJson(
                                            ErrorResponse::class.java,
                                            it
                                    )
                                } catch (exception: Exception) {
                                    analyticsLogger.log(
                                            ErrorLog(
                                                    logTag(apiConfigResolver),
                                                    "Unable to json deserialize -> '$it' when calling ${apiClient.getOrderByEcp(ecpId,
                                                            order._id)}",
                                                    exception
                                            )
                                    )
                                    null
                                }
                            }

                            // Combines the status code with the optional parsed body into the
                            // error reply, which is logged and returned.
                            val errorReply =
                                    retryExecutor.errorMapper.map(okHttpResponse.code,
                                            errorResponse)
                            analyticsLogger.log(errorReply.toAnalyticEvent(logTag(apiConfigResolver)))
                            errorReply
                        } else {
                            failOverResult
                        }
                    }
                    else -> apiRawResponse.body()?.let { ApiReply.OnSuccessNext(it) }
                        ?: ApiReply.Success<Any>()
                }
            } catch (e: Exception) {
                // Any exception from executing the request or from handling its response is caught
                // here and turned into an Error whose detail holds the call's text.
                ApiReply.Error<Any>(ApiErrorType.Other(e), "call() exception",
                        "${apiClient.getOrderByEcp(ecpId, order._id)}.").also {
                    analyticsLogger.log(it.toAnalyticEvent(logTag(apiConfigResolver)))
                }
            }
        } catch (e: Exception) {
            // Catches failures from resolving the config or building the client. The log tag comes
            // from orderApiClient because the resolver may not have been created.
            val reply = ApiReply.Error<Nothing>(ApiErrorType.Other(e))
            analyticsLogger.log(reply.toAnalyticEvent(logTag(service.orderApiClient)))
            return reply
        }
    }
}
