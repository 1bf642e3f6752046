/*
 * Each public method wraps one OrderApi2 endpoint in the same blocking request flow and returns
 * the outcome as an ApiReply. Every call builds its own ApiConfigResolver, DefaultErrorMapper,
 * Retrofit service and RetryExecutor from the shared container, which is the only state the
 * methods share (getRetrofit, logger and cookieStore). The service method gives a Retrofit Call
 * that RetryExecutor runs. The raw HTTP code then chooses between a success reply and an error
 * reply that errorMapper.map builds from the parsed error body. Each step logs through
 * container.logger, and two nested catch blocks turn any thrown Exception into an ApiReply.Error
 * instead of letting it escape.
 */
package app.api

import com.velrevex.tallatro.model.network.model.TallatroOrder

import analytics.DebugLog
import analytics.ErrorLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import app.image.HttpClientManager
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.EcpProductPack
import com.velrevex.tallatro.model.network.model.ErrorResponse
import com.velrevex.tallatro.model.network.model.Order
import com.velrevex.tallatro.model.network.model.OrderLinkResponse
import com.velrevex.tallatro.model.network.model.OtcProductsResponse
import com.velrevex.tallatro.model.network.model.ReorderRebateResponse
import com.velrevex.tallatro.model.network.model.OtcEligibilityRequest
import com.velrevex.tallatro.model.network.model.ReorderRebateRequest
import errors.DefaultErrorMapper
import transition.RetryExecutor

/**
 * Runs order related API calls with retries, logs failed calls and maps them to [ApiReply] errors.
 * Failures while running a call become a "call() exception" error; failures while setting it up
 * become a plain error.
 */
class OrderApiClient(
    val container: HttpClientManager
) {
    /**
     * Runs getOtcProducts for userTallatroId. It returns OnSuccessNext with the body, Success when
     * an accepted status has no body, the mapped reply on a rejected status, or ApiReply.Error
     * when an Exception is thrown.
     */
    fun fetchOtcProducts(userTallatroId: String): ApiReply<OtcProductsResponse> {
        // Setup has a fixed order: the config comes from the resolver, Retrofit is built from that
        // config, and the service is built from Retrofit. A failure at any of these steps goes
        // straight to the outer catch.
        return try {
            // A fresh resolver is built for each call, and it also supplies the class name used in
            // every log entry below.
            val configResolver = ApiConfigResolver(container)
            val config = configResolver.config
            val errorMapper = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<OtcProductsResponse>>()
            val retrofit = container.getRetrofit(config)
            val apiService = retrofit.create(OrderApi2::class.java)

            // This is the starting value. After a failed status it stays unless a fail over
            // succeeds, and then the isSuccess check below decides whether map replaces it.
            var result: ApiReply<OtcProductsResponse> = ApiReply.Loading()

            // The retry count comes from config.httpConfig.defaultMaxRetries. The same mapper
            // instance is passed in, so the executor and the status check below share one
            // DefaultErrorMapper.
            val retryExecutor = RetryExecutor(configResolver, config.httpConfig.defaultMaxRetries, errorMapper)
            try {
                // getOtcProducts builds a Retrofit Call, and execute runs it with the retry count
                // and the arguments 0 and 100.0 as given. Only the Response it returns is examined
                // from here on.
                val response = retryExecutor
                    .execute(apiService.getOtcProducts(userTallatroId), 0, 100.0)
                // The error body is taken before branching. On an accepted status it is ignored;
                // on a rejected one it is read below to parse an ErrorResponse.
                val errorBody = response.errorBody()
                // This is the OkHttp status of the final response the executor returned, for
                // example 200 or 500.
                val httpErrorCode = response.raw().code
                // Success is decided from the raw HTTP code by errorMapper.isSuccessful, not by
                // Retrofit's own success check.
                val success = errorMapper.isSuccessful(httpErrorCode)
                // Retrofit leaves body() null for non-2xx responses and for 204 or 205. This is
                // why an accepted status can still reach the null branch on the next line.
                val responseBody = response.body()
                // This return leaves the whole function and skips all logging. An accepted code
                // with a body gives OnSuccessNext(body); without a body it gives Success().
                if (success) return if (responseBody == null) ApiReply.Success() else ApiReply.OnSuccessNext(responseBody)

                // Calling getOtcProducts again creates a new Call that is not executed. Only its
                // request() is used to describe the request in the log text.
                val httpResponseMsg =
                    "Http error code $httpErrorCode for ${apiService.getOtcProducts(userTallatroId).request()}.  Body -> $responseBody, Error body -> $errorBody"
                // Every rejected status is logged at debug level before any mapping, so the raw
                // code reaches the log even if parsing fails later.
                container.logger.log(DebugLog(classNameOf(configResolver), httpResponseMsg))

                if (failOvers.isNotEmpty()) {
                    container.logger.log(
                        DebugLog(
                            classNameOf(configResolver),
                            "${apiService.getOtcProducts(userTallatroId).request()} failed, have ${failOvers.size} fail overs to try."
                        )
                    )
                    result = failOvers
                        .firstNotNullOfOrNull { failOver -> failOver().takeIf { it.isSuccess() } }
                        ?: result
                }

                val error = result
                if (!error.isSuccess()) {
                    // For a rejected 500 whose error body parses, map receives (500, parsed
                    // ErrorResponse). With no error body it receives (500, null).
                    val tallatroError = if (errorBody != null) {
                        // string() reads the whole error stream. An IOException here is outside
                        // the JSON try just below, so it falls to the inner catch and becomes a
                        // call() exception error.
                        val errJson = errorBody.string()
                        // Only the JSON conversion is guarded. Malformed JSON is logged and then
                        // handled like a missing body instead of ending the call.
                        try {
                            container
                                .cookieStore
                                .fromJson(ErrorResponse::class.java, errJson)
                        } catch (e: Exception) {
                            // The entry keeps the raw text that failed to parse, the Call it came
                            // from and the exception together.
                            container.logger.log(
                                ErrorLog(
                                    classNameOf(configResolver),
                                    "Unable to json deserialize -> '$errJson' when calling ${apiService.getOtcProducts(userTallatroId)}",
                                    e
                                )
                            )
                            null
                        }
                    } else {
                        null
                    }
                    // map turns the status code and the optional ErrorResponse into the reply this
                    // call returns.
                    result = errorMapper.map(httpErrorCode, tallatroError)
                    // The mapped reply is logged as an analytic event under the resolver's class
                    // name, like the debug entries above.
                    container.logger.log(result.toAnalyticEvent(classNameOf(configResolver)))
                }
                // This is the value of the inner try. It is the mapped reply, or the unchanged
                // result when that already counted as success.
                result
            } catch (e: Exception) {
                // Any Exception from executing, reading or logging in the inner try lands here.
                // apiService exists by now, so the Call's string form is added as context. If
                // building that string throws, the exception reaches the outer catch instead.
                ApiReply.Error<OtcProductsResponse>(
                    ApiErrorType.Other(e),
                    "call() exception",
                    "${apiService.getOtcProducts(userTallatroId)}."
                )
                    .also { container.logger.log(it.toAnalyticEvent(classNameOf(configResolver))) }
            }
        } catch (e: Exception) {
            // Setup can fail before configResolver exists, so the class name comes from this
            // client and no request detail is attached.
            ApiReply.Error<OtcProductsResponse>(ApiErrorType.Other(e))
                .also { container.logger.log(it.toAnalyticEvent(classNameOf(this))) }
        }
    }

    /**
     * Same flow as fetchOtcProducts, using getOrders with userTallatroId. A success status with a
     * null body gives Success.
     */
    fun fetchUserCoupons(userTallatroId: String): ApiReply<List<TallatroOrder>> {
        return try {
            val configResolver = ApiConfigResolver(container)
            val config = configResolver.config
            val errorMapper = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<List<TallatroOrder>>>()
            val retrofit = container.getRetrofit(config)
            val apiService = retrofit.create(OrderApi2::class.java)

            var result: ApiReply<List<TallatroOrder>> = ApiReply.Loading()

            val retryExecutor = RetryExecutor(configResolver, config.httpConfig.defaultMaxRetries, errorMapper)
            try {
                // getOrders is the call run here. A non-null empty list in the body still gives
                // OnSuccessNext with an empty list, not Success.
                val response = retryExecutor
                    .execute(apiService.getOrders(userTallatroId), 0, 100.0)
                val errorBody = response.errorBody()
                val httpErrorCode = response.raw().code
                val success = errorMapper.isSuccessful(httpErrorCode)
                val responseBody = response.body()
                if (success) return if (responseBody == null) ApiReply.Success() else ApiReply.OnSuccessNext(responseBody)

                // Each log and error message below calls getOrders again for a new, unexecuted
                // Call, so userTallatroId appears in every description.
                val httpResponseMsg =
                    "Http error code $httpErrorCode for ${apiService.getOrders(userTallatroId).request()}.  Body -> $responseBody, Error body -> $errorBody"
                container.logger.log(DebugLog(classNameOf(configResolver), httpResponseMsg))

                if (failOvers.isNotEmpty()) {
                    container.logger.log(
                        DebugLog(
                            classNameOf(configResolver),
                            "${apiService.getOrders(userTallatroId).request()} failed, have ${failOvers.size} fail overs to try."
                        )
                    )
                    result = failOvers
                        .firstNotNullOfOrNull { failOver -> failOver().takeIf { it.isSuccess() } }
                        ?: result
                }

                val error = result
                if (!error.isSuccess()) {
                    val tallatroError = if (errorBody != null) {
                        // Reading consumes the error body, so the text is kept in errJson for the
                        // log entry if parsing fails.
                        val errJson = errorBody.string()
                        try {
                            container
                                .cookieStore
                                .fromJson(ErrorResponse::class.java, errJson)
                        } catch (e: Exception) {
                            container.logger.log(
                                ErrorLog(
                                    classNameOf(configResolver),
                                    "Unable to json deserialize -> '$errJson' when calling ${apiService.getOrders(userTallatroId)}",
                                    e
                                )
                            )
                            null
                        }
                    } else {
                        null
                    }
                    // map still runs with a null ErrorResponse when the body is missing or
                    // does not parse.
                    result = errorMapper.map(httpErrorCode, tallatroError)
                    container.logger.log(result.toAnalyticEvent(classNameOf(configResolver)))
                }
                result
            } catch (e: Exception) {
                // The error is typed to match the return type, and the cause is wrapped in
                // ApiErrorType.Other whatever its class.
                ApiReply.Error<List<TallatroOrder>>(
                    ApiErrorType.Other(e),
                    "call() exception",
                    "${apiService.getOrders(userTallatroId)}."
                )
                    .also { container.logger.log(it.toAnalyticEvent(classNameOf(configResolver))) }
            }
        } catch (e: Exception) {
            // A failure while building the resolver, config, Retrofit or service ends here, tagged
            // with this client's class name.
            ApiReply.Error<List<TallatroOrder>>(ApiErrorType.Other(e))
                .also { container.logger.log(it.toAnalyticEvent(classNameOf(this))) }
        }
    }

    /**
     * Runs getOrder for orderId with the same flow as fetchOtcProducts. The id is passed to
     * getOrder unchanged.
     */
    fun fetchOrder(orderId: String): ApiReply<Order> {
        return try {
            val configResolver = ApiConfigResolver(container)
            val config = configResolver.config
            val errorMapper = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<Order>>()
            val retrofit = container.getRetrofit(config)
            val apiService = retrofit.create(OrderApi2::class.java)

            var result: ApiReply<Order> = ApiReply.Loading()

            val retryExecutor = RetryExecutor(configResolver, config.httpConfig.defaultMaxRetries, errorMapper)
            try {
                // Retries happen inside execute, and the status handling below sees only the
                // Response it returns.
                val response = retryExecutor
                    .execute(apiService.getOrder(orderId), 0, 100.0)
                val errorBody = response.errorBody()
                val httpErrorCode = response.raw().code
                val success = errorMapper.isSuccessful(httpErrorCode)
                val responseBody = response.body()
                // Example: a code that errorMapper accepts, with an Order in the body, returns
                // OnSuccessNext(order) at once and writes no log entry.
                if (success) return if (responseBody == null) ApiReply.Success() else ApiReply.OnSuccessNext(responseBody)

                val httpResponseMsg =
                    "Http error code $httpErrorCode for ${apiService.getOrder(orderId).request()}.  Body -> $responseBody, Error body -> $errorBody"
                container.logger.log(DebugLog(classNameOf(configResolver), httpResponseMsg))

                if (failOvers.isNotEmpty()) {
                    container.logger.log(
                        DebugLog(
                            classNameOf(configResolver),
                            "${apiService.getOrder(orderId).request()} failed, have ${failOvers.size} fail overs to try."
                        )
                    )
                    result = failOvers
                        .firstNotNullOfOrNull { failOver -> failOver().takeIf { it.isSuccess() } }
                        ?: result
                }

                val error = result
                if (!error.isSuccess()) {
                    val tallatroError = if (errorBody != null) {
                        // An IOException from this read skips the JSON parse and the mapping, and
                        // becomes a call() exception error in the inner catch.
                        val errJson = errorBody.string()
                        try {
                            container
                                .cookieStore
                                .fromJson(ErrorResponse::class.java, errJson)
                        } catch (e: Exception) {
                            container.logger.log(
                                ErrorLog(
                                    classNameOf(configResolver),
                                    "Unable to json deserialize -> '$errJson' when calling ${apiService.getOrder(orderId)}",
                                    e
                                )
                            )
                            null
                        }
                    } else {
                        null
                    }
                    // A rejected code always passes through map here unless result already counted
                    // as success, whether or not an ErrorResponse was parsed.
                    result = errorMapper.map(httpErrorCode, tallatroError)
                    container.logger.log(result.toAnalyticEvent(classNameOf(configResolver)))
                }
                result
            } catch (e: Exception) {
                // The message holds the Call's string form for orderId. An exception thrown while
                // building it is caught by the outer catch.
                ApiReply.Error<Order>(
                    ApiErrorType.Other(e),
                    "call() exception",
                    "${apiService.getOrder(orderId)}."
                )
                    .also { container.logger.log(it.toAnalyticEvent(classNameOf(configResolver))) }
            }
        } catch (e: Exception) {
            ApiReply.Error<Order>(ApiErrorType.Other(e))
                .also { container.logger.log(it.toAnalyticEvent(classNameOf(this))) }
        }
    }

    /**
     * Runs getLinkSentOrder for a nullable ecpId. The value is forwarded unchanged, so how null is
     * handled is up to OrderApi2, not this method.
     */
    fun fetchOrderStatus(ecpId: String?): ApiReply<OrderLinkResponse> {
        return try {
            val configResolver = ApiConfigResolver(container)
            val config = configResolver.config
            val errorMapper = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<OrderLinkResponse>>()
            val retrofit = container.getRetrofit(config)
            val apiService = retrofit.create(OrderApi2::class.java)

            var result: ApiReply<OrderLinkResponse> = ApiReply.Loading()

            val retryExecutor = RetryExecutor(configResolver, config.httpConfig.defaultMaxRetries, errorMapper)
            try {
                // The Call is built once for execution. Each message below builds another one from
                // the same ecpId only to describe it.
                val response = retryExecutor
                    .execute(apiService.getLinkSentOrder(ecpId), 0, 100.0)
                val errorBody = response.errorBody()
                val httpErrorCode = response.raw().code
                val success = errorMapper.isSuccessful(httpErrorCode)
                val responseBody = response.body()
                // An accepted status with an OrderLinkResponse gives OnSuccessNext; an accepted
                // status without one gives Success.
                if (success) return if (responseBody == null) ApiReply.Success() else ApiReply.OnSuccessNext(responseBody)

                // The request description shows how the possibly null ecpId was placed in the
                // request.
                val httpResponseMsg =
                    "Http error code $httpErrorCode for ${apiService.getLinkSentOrder(ecpId).request()}.  Body -> $responseBody, Error body -> $errorBody"
                container.logger.log(DebugLog(classNameOf(configResolver), httpResponseMsg))

                if (failOvers.isNotEmpty()) {
                    container.logger.log(
                        DebugLog(
                            classNameOf(configResolver),
                            "${apiService.getLinkSentOrder(ecpId).request()} failed, have ${failOvers.size} fail overs to try."
                        )
                    )
                    result = failOvers
                        .firstNotNullOfOrNull { failOver -> failOver().takeIf { it.isSuccess() } }
                        ?: result
                }

                val error = result
                if (!error.isSuccess()) {
                    // The error body is parsed through container.cookieStore.fromJson into
                    // ErrorResponse, the same way every method here does it.
                    val tallatroError = if (errorBody != null) {
                        val errJson = errorBody.string()
                        try {
                            container
                                .cookieStore
                                .fromJson(ErrorResponse::class.java, errJson)
                        } catch (e: Exception) {
                            container.logger.log(
                                ErrorLog(
                                    classNameOf(configResolver),
                                    "Unable to json deserialize -> '$errJson' when calling ${apiService.getLinkSentOrder(ecpId)}",
                                    e
                                )
                            )
                            null
                        }
                    } else {
                        null
                    }
                    result = errorMapper.map(httpErrorCode, tallatroError)
                    container.logger.log(result.toAnalyticEvent(classNameOf(configResolver)))
                }
                result
            } catch (e: Exception) {
                ApiReply.Error<OrderLinkResponse>(
                    ApiErrorType.Other(e),
                    "call() exception",
                    "${apiService.getLinkSentOrder(ecpId)}."
                )
                    .also { container.logger.log(it.toAnalyticEvent(classNameOf(configResolver))) }
            }
        } catch (e: Exception) {
            ApiReply.Error<OrderLinkResponse>(ApiErrorType.Other(e))
                .also { container.logger.log(it.toAnalyticEvent(classNameOf(this))) }
        }
    }

    /**
     * Uses the same reply type and flow as fetchOrderStatus, but the Call comes from
     * getLinkSentReorder. The two methods differ only in the endpoint they call.
     */
    fun fetchOrderDetails(ecpId: String?): ApiReply<OrderLinkResponse> {
        return try {
            val configResolver = ApiConfigResolver(container)
            val config = configResolver.config
            val errorMapper = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<OrderLinkResponse>>()
            val retrofit = container.getRetrofit(config)
            val apiService = retrofit.create(OrderApi2::class.java)

            var result: ApiReply<OrderLinkResponse> = ApiReply.Loading()

            val retryExecutor = RetryExecutor(configResolver, config.httpConfig.defaultMaxRetries, errorMapper)
            try {
                // The nullable ecpId goes straight to getLinkSentReorder without a check.
                val response = retryExecutor
                    .execute(apiService.getLinkSentReorder(ecpId), 0, 100.0)
                val errorBody = response.errorBody()
                val httpErrorCode = response.raw().code
                val success = errorMapper.isSuccessful(httpErrorCode)
                val responseBody = response.body()
                // The success branch matches fetchOrderStatus, so callers cannot tell the two
                // endpoints apart by the reply type.
                if (success) return if (responseBody == null) ApiReply.Success() else ApiReply.OnSuccessNext(responseBody)

                val httpResponseMsg =
                    "Http error code $httpErrorCode for ${apiService.getLinkSentReorder(ecpId).request()}.  Body -> $responseBody, Error body -> $errorBody"
                container.logger.log(DebugLog(classNameOf(configResolver), httpResponseMsg))

                if (failOvers.isNotEmpty()) {
                    container.logger.log(
                        DebugLog(
                            classNameOf(configResolver),
                            "${apiService.getLinkSentReorder(ecpId).request()} failed, have ${failOvers.size} fail overs to try."
                        )
                    )
                    result = failOvers
                        .firstNotNullOfOrNull { failOver -> failOver().takeIf { it.isSuccess() } }
                        ?: result
                }

                val error = result
                if (!error.isSuccess()) {
                    val tallatroError = if (errorBody != null) {
                        // This read happens only on a rejected status and only when Retrofit
                        // supplied an error body.
                        val errJson = errorBody.string()
                        try {
                            container
                                .cookieStore
                                .fromJson(ErrorResponse::class.java, errJson)
                        } catch (e: Exception) {
                            container.logger.log(
                                ErrorLog(
                                    classNameOf(configResolver),
                                    "Unable to json deserialize -> '$errJson' when calling ${apiService.getLinkSentReorder(ecpId)}",
                                    e
                                )
                            )
                            null
                        }
                    } else {
                        null
                    }
                    result = errorMapper.map(httpErrorCode, tallatroError)
                    container.logger.log(result.toAnalyticEvent(classNameOf(configResolver)))
                }
                result
            } catch (e: Exception) {
                // Errors from this method carry the getLinkSentReorder Call in their message,
                // which is how they can be told apart in logs from fetchOrderStatus errors.
                ApiReply.Error<OrderLinkResponse>(
                    ApiErrorType.Other(e),
                    "call() exception",
                    "${apiService.getLinkSentReorder(ecpId)}."
                )
                    .also { container.logger.log(it.toAnalyticEvent(classNameOf(configResolver))) }
            }
        } catch (e: Exception) {
            ApiReply.Error<OrderLinkResponse>(ApiErrorType.Other(e))
                .also { container.logger.log(it.toAnalyticEvent(classNameOf(this))) }
        }
    }

    /**
     * Runs reorderOrder with a new ReorderRebateRequest(), userId and orderId. The request object
     * is built with no arguments, so its content is whatever that class defaults to.
     */
    fun submitReorderRebate(
        userId: String?,
        orderId: String
    ): ApiReply<ReorderRebateResponse> {
        return try {
            val configResolver = ApiConfigResolver(container)
            val config = configResolver.config
            val errorMapper = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<ReorderRebateResponse>>()
            val retrofit = container.getRetrofit(config)
            val apiService = retrofit.create(OrderApi2::class.java)

            var result: ApiReply<ReorderRebateResponse> = ApiReply.Loading()

            val retryExecutor = RetryExecutor(configResolver, config.httpConfig.defaultMaxRetries, errorMapper)
            try {
                // The executed Call and every Call built for logging each get their own new
                // ReorderRebateRequest, and only the first one is sent.
                val response = retryExecutor
                    .execute(apiService.reorderOrder(ReorderRebateRequest(), userId, orderId), 0, 100.0)
                val errorBody = response.errorBody()
                val httpErrorCode = response.raw().code
                val success = errorMapper.isSuccessful(httpErrorCode)
                val responseBody = response.body()
                // Example: an accepted code with a ReorderRebateResponse body gives
                // OnSuccessNext(response); the same code with an empty body gives Success().
                if (success) return if (responseBody == null) ApiReply.Success() else ApiReply.OnSuccessNext(responseBody)

                // This builds a further Call with a fresh request object, only so that request()
                // can describe the failed reorder in the debug log.
                val httpResponseMsg =
                    "Http error code $httpErrorCode for ${apiService.reorderOrder(ReorderRebateRequest(), userId, orderId).request()}.  Body -> $responseBody, Error body -> $errorBody"
                container.logger.log(DebugLog(classNameOf(configResolver), httpResponseMsg))

                if (failOvers.isNotEmpty()) {
                    container.logger.log(
                        DebugLog(
                            classNameOf(configResolver),
                            "${apiService.reorderOrder(ReorderRebateRequest(), userId, orderId).request()} failed, have ${failOvers.size} fail overs to try."
                        )
                    )
                    result = failOvers
                        .firstNotNullOfOrNull { failOver -> failOver().takeIf { it.isSuccess() } }
                        ?: result
                }

                val error = result
                if (!error.isSuccess()) {
                    val tallatroError = if (errorBody != null) {
                        val errJson = errorBody.string()
                        try {
                            container
                                .cookieStore
                                .fromJson(ErrorResponse::class.java, errJson)
                        } catch (e: Exception) {
                            // The description here uses the Call's string form rather than
                            // request(), matching the other parse-failure entries.
                            container.logger.log(
                                ErrorLog(
                                    classNameOf(configResolver),
                                    "Unable to json deserialize -> '$errJson' when calling ${apiService.reorderOrder(
                                        ReorderRebateRequest(),
                                        userId,
                                        orderId
                                    )}",
                                    e
                                )
                            )
                            null
                        }
                    } else {
                        null
                    }
                    result = errorMapper.map(httpErrorCode, tallatroError)
                    container.logger.log(result.toAnalyticEvent(classNameOf(configResolver)))
                }
                result
            } catch (e: Exception) {
                // A nullable userId does not stop this path; any exception it leads to in the
                // service or the executor ends up here as a call() exception.
                ApiReply.Error<ReorderRebateResponse>(
                    ApiErrorType.Other(e),
                    "call() exception",
                    "${apiService.reorderOrder(ReorderRebateRequest(), userId, orderId)}."
                )
                    .also { container.logger.log(it.toAnalyticEvent(classNameOf(configResolver))) }
            }
        } catch (e: Exception) {
            ApiReply.Error<ReorderRebateResponse>(ApiErrorType.Other(e))
                .also { container.logger.log(it.toAnalyticEvent(classNameOf(this))) }
        }
    }

    /**
     * Only body.orderIds is passed to submitOtcEligibility, so other fields of
     * OtcEligibilityRequest are not used by this method. The reply body is a plain String.
     */
    fun checkOtcEligibility(
        ecpId: String?,
        body: OtcEligibilityRequest
    ): ApiReply<String> {
        return try {
            val configResolver = ApiConfigResolver(container)
            val config = configResolver.config
            val errorMapper = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<String>>()
            val retrofit = container.getRetrofit(config)
            val apiService = retrofit.create(OrderApi2::class.java)

            var result: ApiReply<String> = ApiReply.Loading()

            val retryExecutor = RetryExecutor(configResolver, config.httpConfig.defaultMaxRetries, errorMapper)
            try {
                // ecpId may be null and is forwarded as is, together with the order ids taken from
                // body.
                val response = retryExecutor
                    .execute(apiService.submitOtcEligibility(ecpId, body.orderIds), 0, 100.0)
                val errorBody = response.errorBody()
                val httpErrorCode = response.raw().code
                val success = errorMapper.isSuccessful(httpErrorCode)
                val responseBody = response.body()
                // For this String reply, an accepted status with a null body gives Success. A
                // non-null body, even an empty string, gives OnSuccessNext.
                if (success) return if (responseBody == null) ApiReply.Success() else ApiReply.OnSuccessNext(responseBody)

                val httpResponseMsg =
                    "Http error code $httpErrorCode for ${apiService.submitOtcEligibility(ecpId, body.orderIds).request()}.  Body -> $responseBody, Error body -> $errorBody"
                container.logger.log(DebugLog(classNameOf(configResolver), httpResponseMsg))

                if (failOvers.isNotEmpty()) {
                    container.logger.log(
                        DebugLog(
                            classNameOf(configResolver),
                            "${apiService.submitOtcEligibility(ecpId, body.orderIds).request()} failed, have ${failOvers.size} fail overs to try."
                        )
                    )
                    result = failOvers
                        .firstNotNullOfOrNull { failOver -> failOver().takeIf { it.isSuccess() } }
                        ?: result
                }

                val error = result
                if (!error.isSuccess()) {
                    val tallatroError = if (errorBody != null) {
                        // The error text read here is separate from the String success body, and
                        // it is only parsed as ErrorResponse.
                        val errJson = errorBody.string()
                        try {
                            container
                                .cookieStore
                                .fromJson(ErrorResponse::class.java, errJson)
                        } catch (e: Exception) {
                            container.logger.log(
                                ErrorLog(
                                    classNameOf(configResolver),
                                    "Unable to json deserialize -> '$errJson' when calling ${apiService.submitOtcEligibility(
                                        ecpId,
                                        body.orderIds
                                    )}",
                                    e
                                )
                            )
                            null
                        }
                    } else {
                        null
                    }
                    result = errorMapper.map(httpErrorCode, tallatroError)
                    container.logger.log(result.toAnalyticEvent(classNameOf(configResolver)))
                }
                result
            } catch (e: Exception) {
                // The context string rebuilds the Call from ecpId and body.orderIds, so it
                // reflects the same arguments that were sent.
                ApiReply.Error<String>(
                    ApiErrorType.Other(e),
                    "call() exception",
                    "${apiService.submitOtcEligibility(ecpId, body.orderIds)}."
                )
                    .also { container.logger.log(it.toAnalyticEvent(classNameOf(configResolver))) }
            }
        } catch (e: Exception) {
            ApiReply.Error<String>(ApiErrorType.Other(e))
                .also { container.logger.log(it.toAnalyticEvent(classNameOf(this))) }
        }
    }

    /**
     * Runs getEcpProductPacks for a non-null ecpId with the same flow. The reply carries the list
     * of EcpProductPack items.
     */
    fun fetchEcpDetails(ecpId: String): ApiReply<List<EcpProductPack>> {
        return try {
            val configResolver = ApiConfigResolver(container)
            val config = configResolver.config
            val errorMapper = DefaultErrorMapper()
            val failOvers = mutableListOf<() -> ApiReply<List<EcpProductPack>>>()
            val retrofit = container.getRetrofit(config)
            val apiService = retrofit.create(OrderApi2::class.java)

            var result: ApiReply<List<EcpProductPack>> = ApiReply.Loading()

            val retryExecutor = RetryExecutor(configResolver, config.httpConfig.defaultMaxRetries, errorMapper)
            try {
                // execute returns the final Response for this Call after the executor's retries.
                // Any Exception it throws goes to the inner catch.
                val response = retryExecutor
                    .execute(apiService.getEcpProductPacks(ecpId), 0, 100.0)
                val errorBody = response.errorBody()
                val httpErrorCode = response.raw().code
                val success = errorMapper.isSuccessful(httpErrorCode)
                val responseBody = response.body()
                // An empty pack list in the body still gives OnSuccessNext with an empty list;
                // only a missing body gives Success.
                if (success) return if (responseBody == null) ApiReply.Success() else ApiReply.OnSuccessNext(responseBody)

                val httpResponseMsg =
                    "Http error code $httpErrorCode for ${apiService.getEcpProductPacks(ecpId).request()}.  Body -> $responseBody, Error body -> $errorBody"
                container.logger.log(DebugLog(classNameOf(configResolver), httpResponseMsg))

                if (failOvers.isNotEmpty()) {
                    container.logger.log(
                        DebugLog(
                            classNameOf(configResolver),
                            "${apiService.getEcpProductPacks(ecpId).request()} failed, have ${failOvers.size} fail overs to try."
                        )
                    )
                    result = failOvers
                        .firstNotNullOfOrNull { failOver -> failOver().takeIf { it.isSuccess() } }
                        ?: result
                }

                val error = result
                if (!error.isSuccess()) {
                    val tallatroError = if (errorBody != null) {
                        // Once read, the error body cannot be read again, so errJson is the only
                        // copy of its text for both parsing and logging.
                        val errJson = errorBody.string()
                        try {
                            container
                                .cookieStore
                                .fromJson(ErrorResponse::class.java, errJson)
                        } catch (e: Exception) {
                            container.logger.log(
                                ErrorLog(
                                    classNameOf(configResolver),
                                    "Unable to json deserialize -> '$errJson' when calling ${apiService.getEcpProductPacks(ecpId)}",
                                    e
                                )
                            )
                            null
                        }
                    } else {
                        null
                    }
                    // The mapped reply replaces the Loading value, so a rejected status never
                    // returns Loading from this method.
                    result = errorMapper.map(httpErrorCode, tallatroError)
                    container.logger.log(result.toAnalyticEvent(classNameOf(configResolver)))
                }
                result
            } catch (e: Exception) {
                // The error keeps the original exception inside ApiErrorType.Other, along with a
                // short label and the Call description.
                ApiReply.Error<List<EcpProductPack>>(
                    ApiErrorType.Other(e),
                    "call() exception",
                    "${apiService.getEcpProductPacks(ecpId)}."
                )
                    .also { container.logger.log(it.toAnalyticEvent(classNameOf(configResolver))) }
            }
        } catch (e: Exception) {
            // This is the same fallback as the other methods. The error carries only the exception
            // and is logged under this client's class name.
            ApiReply.Error<List<EcpProductPack>>(ApiErrorType.Other(e))
                .also { container.logger.log(it.toAnalyticEvent(classNameOf(this))) }
        }
    }
}
