/*
 * Wraps the three ShippingApi calls in one fixed pipeline: resolve config, build the Retrofit
 * service, run the Call through RetryExecutor, then turn the HTTP outcome into an ApiReply. A code
 * that the error policy accepts becomes Success when there is no body, or OnSuccessNext when there
 * is one. Any other code is logged, its error body is parsed into ErrorResponse when possible, and
 * the executor's errorMapper maps it. Exceptions never escape: an inner catch covers the request,
 * an outer one covers setup, and both produce ApiErrorType.Other.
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
import com.velrevex.tallatro.model.network.model.PatientShippingAddySave
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.network.model.store.AddShippingToOrderRequest
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import transition.RetryExecutor
import policy.DefaultErrorMapper
import policy.StatusPolicy

/**
 * Holds no state beyond services; each call builds a fresh resolver, Retrofit service and executor
 * from it.
 */
class ShippingService(val services: HttpClientManager) {

    /**
     * Differs from the other two methods by resolving config against TallatroRootApi.Core2 and by
     * using a plain DefaultErrorMapper as the policy.
     */
    fun getShippingOptions(
        patientId: String,
        patientShippingAddySave: PatientShippingAddySave?
    ): ApiReply<ShippingOptionsNovusResponse> {
        val logger = services.logger
        try {
            val resolver = ApiConfigResolver(services, TallatroRootApi.Core2)
            val config = resolver.config
            val policy = DefaultErrorMapper()
            // Fallback calls tried in order when the request fails
            val failOvers = ArrayList<() -> ApiReply<ShippingOptionsNovusResponse>>()
            val api = services.getRetrofit(config).create(ShippingApi::class.java)
            // reply changes only when a fail-over succeeds or when the mapped error replaces it,
            // and the method returns whatever it holds after the error branch.
            var reply: ApiReply<ShippingOptionsNovusResponse> = ApiReply.Loading()
            val executor = RetryExecutor(resolver, config.httpConfig.defaultMaxRetries, policy)
            try {
                // defaultMaxRetries and the policy are handed to RetryExecutor, which returns the
                // Response that the rest of the method inspects.
                val response = executor.execute(api.getShippingOptions(patientId, patientShippingAddySave), 0, 100.0)
                val errorBody = response.errorBody()
                val code = response.code()
                val body = response.body()
                // Success is decided by the policy's isSuccessful, not by Retrofit's own check. An
                // accepted code with a null body still counts as success and yields Success()
                // without data.
                if (policy.isSuccessful(code)) {
                    return if (body == null) ApiReply.Success() else ApiReply.OnSuccessNext(body)
                }
                // Calling api.getShippingOptions again creates a new Call that is never executed;
                // it is built only so its request can be printed, because the executed Call was
                // handed to the executor.
                logger.log(DebugLog(classNameOf(resolver), "Http error code $code for ${api.getShippingOptions(patientId, patientShippingAddySave).request()}.  Body -> $body, Error body -> $errorBody"))
                if (failOvers.isNotEmpty()) {
                    logger.log(DebugLog(classNameOf(resolver), "${api.getShippingOptions(patientId, patientShippingAddySave).request()} failed, have ${failOvers.size} fail overs to try."))
                    val failOverReply = failOvers.asSequence().map { it() }.firstOrNull { it.isSuccess() }
                    if (failOverReply != null) {
                        reply = failOverReply
                    }
                }
                if (!reply.isSuccess()) {
                    var errorResponse: ErrorResponse? = null
                    if (errorBody != null) {
                        // ResponseBody.string() consumes the stream, so the text is read once into
                        // errorText and reused both for parsing and for the failure log.
                        val errorText = errorBody.string()
                        try {
                            // A parse failure is logged and leaves errorResponse null, so the
                            // mapping below still runs with only the status code.
                            errorResponse = services.cookieStore.fromJson(ErrorResponse::class.java, errorText)
                        } catch (ex: Exception) {
                            logger.log(ErrorLog(classNameOf(resolver), "Unable to json deserialize -> '$errorText' when calling ${api.getShippingOptions(patientId, patientShippingAddySave)}", ex))
                        }
                    }
                    // For example, a code the policy rejects, sent with a body that fails to
                    // parse, reaches map(code, null). The result replaces reply and is logged as
                    // an analytic event before it is returned.
                    val error = executor.errorMapper.map(code, errorResponse)
                    reply = error
                    logger.log(error.toAnalyticEvent(classNameOf(resolver)))
                }
                return reply
            } catch (ex: Exception) {
                // Catches any exception thrown while executing the call or reading the response,
                // and includes the Call description in the error reply.
                val reply = ApiReply.Error<ShippingOptionsNovusResponse>(ApiErrorType.Other(ex), "call() exception", "${api.getShippingOptions(patientId, patientShippingAddySave)}.")
                logger.log(reply.toAnalyticEvent(classNameOf(resolver)))
                return reply
            }
        } catch (ex: Exception) {
            // Covers failures before api exists, such as config or Retrofit creation, so this
            // error cannot describe the call and is logged under this class's name.
            val reply = ApiReply.Error<ShippingOptionsNovusResponse>(ApiErrorType.Other(ex))
            logger.log(reply.toAnalyticEvent(classNameOf(this)))
            return reply
        }
    }

    /**
     * Follows the same steps as getShippingOptions but uses the default resolver and StatusPolicy,
     * and returns nothing. Callers get no reply, so success, mapped errors and exceptions are
     * visible only in the log.
     */
    fun addShippingToOrder(patientId: String, orderId: String, addShippingToOrderRequest: AddShippingToOrderRequest?) {
        val logger = services.logger
        try {
            val resolver = ApiConfigResolver(services)
            val config = resolver.config
            // StatusPolicy is assigned to a DefaultErrorMapper variable, so it must be a subtype,
            // and isSuccessful here follows StatusPolicy's rules.
            val policy: DefaultErrorMapper = StatusPolicy()
            // Fallback calls tried in order when the request fails
            val failOvers = ArrayList<() -> ApiReply<Unit>>()
            val api = services.getRetrofit(config).create(ShippingApi::class.java)
            var reply: ApiReply<Unit> = ApiReply.Loading()
            val executor = RetryExecutor(resolver, config.httpConfig.defaultMaxRetries, policy)
            try {
                val response = executor.execute(api.addShippingToOrder(patientId, orderId, addShippingToOrderRequest), 0, 100.0)
                val errorBody = response.errorBody()
                val code = response.code()
                val body = response.body()
                if (policy.isSuccessful(code)) {
                    if (body == null) ApiReply.Success<Unit>() else ApiReply.OnSuccessNext(body)
                    return
                }
                logger.log(DebugLog(classNameOf(resolver), "Http error code $code for ${api.addShippingToOrder(patientId, orderId, addShippingToOrderRequest).request()}.  Body -> $body, Error body -> $errorBody"))
                if (failOvers.isNotEmpty()) {
                    logger.log(DebugLog(classNameOf(resolver), "${api.addShippingToOrder(patientId, orderId, addShippingToOrderRequest).request()} failed, have ${failOvers.size} fail overs to try."))
                    val failOverReply = failOvers.asSequence().map { it() }.firstOrNull { it.isSuccess() }
                    if (failOverReply != null) {
                        reply = failOverReply
                    }
                }
                if (!reply.isSuccess()) {
                    var errorResponse: ErrorResponse? = null
                    if (errorBody != null) {
                        val errorText = errorBody.string()
                        try {
                            errorResponse = services.cookieStore.fromJson(ErrorResponse::class.java, errorText)
                        } catch (ex: Exception) {
                            logger.log(ErrorLog(classNameOf(resolver), "Unable to json deserialize -> '$errorText' when calling ${api.addShippingToOrder(patientId, orderId, addShippingToOrderRequest)}", ex))
                        }
                    }
                    // The mapped error is logged but not stored, since this method returns
                    // nothing.
                    logger.log(executor.errorMapper.map(code, errorResponse).toAnalyticEvent(classNameOf(resolver)))
                }
            } catch (ex: Exception) {
                val reply = ApiReply.Error<Unit>(ApiErrorType.Other(ex), "call() exception", "${api.addShippingToOrder(patientId, orderId, addShippingToOrderRequest)}.")
                logger.log(reply.toAnalyticEvent(classNameOf(resolver)))
            }
        } catch (ex: Exception) {
            val reply = ApiReply.Error<Unit>(ApiErrorType.Other(ex))
            logger.log(reply.toAnalyticEvent(classNameOf(this)))
        }
    }

    /**
     * Uses the same steps with StatusPolicy and the default resolver, and a success reply carries
     * the order's list of shipping options.
     */
    fun getOrderShippingOptions(patientId: String, orderId: String): ApiReply<List<ShippingOptionsResponse>> {
        val logger = services.logger
        try {
            val resolver = ApiConfigResolver(services)
            val config = resolver.config
            val policy: DefaultErrorMapper = StatusPolicy()
            // Fallback calls tried in order when the request fails
            val failOvers = ArrayList<() -> ApiReply<List<ShippingOptionsResponse>>>()
            val api = services.getRetrofit(config).create(ShippingApi::class.java)
            var reply: ApiReply<List<ShippingOptionsResponse>> = ApiReply.Loading()
            val executor = RetryExecutor(resolver, config.httpConfig.defaultMaxRetries, policy)
            try {
                val response = executor.execute(api.getOrderShippingOptions(patientId, orderId), 0, 100.0)
                val errorBody = response.errorBody()
                val code = response.code()
                val body = response.body()
                if (policy.isSuccessful(code)) {
                    // For example, a body of [] is non-null, so it yields OnSuccessNext with an
                    // empty list, while a null body yields Success() with no data.
                    return if (body == null) ApiReply.Success() else ApiReply.OnSuccessNext(body)
                }
                logger.log(DebugLog(classNameOf(resolver), "Http error code $code for ${api.getOrderShippingOptions(patientId, orderId).request()}.  Body -> $body, Error body -> $errorBody"))
                if (failOvers.isNotEmpty()) {
                    logger.log(DebugLog(classNameOf(resolver), "${api.getOrderShippingOptions(patientId, orderId).request()} failed, have ${failOvers.size} fail overs to try."))
                    val failOverReply = failOvers.asSequence().map { it() }.firstOrNull { it.isSuccess() }
                    if (failOverReply != null) {
                        reply = failOverReply
                    }
                }
                if (!reply.isSuccess()) {
                    var errorResponse: ErrorResponse? = null
                    if (errorBody != null) {
                        val errorText = errorBody.string()
                        try {
                            errorResponse = services.cookieStore.fromJson(ErrorResponse::class.java, errorText)
                        } catch (ex: Exception) {
                            logger.log(ErrorLog(classNameOf(resolver), "Unable to json deserialize -> '$errorText' when calling ${api.getOrderShippingOptions(patientId, orderId)}", ex))
                        }
                    }
                    // The mapped error becomes the returned reply, so callers see the
                    // errorMapper's result rather than the raw status code.
                    val error = executor.errorMapper.map(code, errorResponse)
                    reply = error
                    logger.log(error.toAnalyticEvent(classNameOf(resolver)))
                }
                return reply
            } catch (ex: Exception) {
                val reply = ApiReply.Error<List<ShippingOptionsResponse>>(ApiErrorType.Other(ex), "call() exception", "${api.getOrderShippingOptions(patientId, orderId)}.")
                logger.log(reply.toAnalyticEvent(classNameOf(resolver)))
                return reply
            }
        } catch (ex: Exception) {
            val reply = ApiReply.Error<List<ShippingOptionsResponse>>(ApiErrorType.Other(ex))
            logger.log(reply.toAnalyticEvent(classNameOf(this)))
            return reply
        }
    }
}
