/*
 * Wraps calls to the PatientAppApi Retrofit endpoints and turns each outcome into an ApiReply that
 * the caller receives instead of an exception. Every method starts from scratch. It resolves a
 * config from the shared HttpClientManager, builds a Retrofit proxy and a RetryExecutor, and runs
 * one call through the executor. A status that the DefaultErrorMapper accepts becomes Success or
 * OnSuccessNext. Any other status is logged, has its error body parsed into an ErrorResponse, and
 * is mapped to a failure reply. Exceptions are caught at two levels: during the call and during
 * setup. Each becomes an ApiReply.Error that is logged as an analytic event.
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
import com.velrevex.tallatro.model.network.model.FeatureFlag
import com.velrevex.tallatro.model.network.model.PushTokenRequest
import retrofit2.Call
import transition.RetryExecutor
import errors.DefaultErrorMapper

/**
 * Holds only the HttpClientManager. Config, Retrofit proxy, mapper and executor are rebuilt on
 * every method call, so no state carries over from one call to the next.
 */
class ApiRequestRunner(val client: HttpClientManager) {

    /**
     * Issues GET actuator/health against the resolver's default root. It is the one method here
     * that passes its final reply through toApiReply before returning it.
     */
    fun getServiceHealth(): ApiReply<*> {
        // The logger is taken before the try block so the outer catch can still log when setup
        // itself throws.
        val logger = client.logger
        try {
         // Api Setup
            val apiConfig = ApiConfigResolver(client)
            // The same config supplies the Retrofit instance and the executor's retry limit.
            val config =  apiConfig.config

            // One mapper instance both decides which status codes count as success and maps
            // failures. It is also handed to the executor.
            val errorMapper = DefaultErrorMapper()
            // Fallback lambdas, each producing its own ApiReply. They are consulted only after a
            // failed status.
            val recoveryChain = ArrayList<() -> ApiReply<*>>()
            // Creates a Retrofit proxy for PatientAppApi. Calling its methods only builds Call
            // objects and sends nothing.
            val api = client.getRetrofit(config).create(PatientAppApi::class.java)

         // Reply
            var reply: ApiReply<*> = ApiReply.Loading<Any>()
            // The executor gets the resolver, the max retries from
            // config.httpConfig.defaultMaxRetries and the mapper, and runs the call starting at
            // attempt 0.
            val retryExecutor = RetryExecutor(apiConfig, config.httpConfig.defaultMaxRetries,errorMapper)
            // The inner try evaluates to null on normal completion or to the caught exception, so
            // exception handling happens after the block and overrides any reply set inside it.
            val error: Exception? = try {
                val httpReply = retryExecutor.execute(
                    call = api.getActuatorHealth(),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val code = httpReply.code()
                val errorBody = httpReply.errorBody()
                val payload = httpReply.body()
                // For example, a 200 with a parsed body gives OnSuccessNext(body), while an
                // accepted status with no body gives a plain Success.
                if (errorMapper.isSuccessful(code)) {
                    reply = if (payload == null) ApiReply.Success() else ApiReply.OnSuccessNext(payload)
                } else {
                    // getActuatorHealth().request() builds a fresh Call only to print its request;
                    // that Call is never executed. The errorBody is interpolated as an object
                    // here, not as its text.
                    logger.log(DebugLog(classNameOf(apiConfig), "Http error code $code for ${api.getActuatorHealth().request()}.  Body -> $payload, Error body -> $errorBody"))

                    if (recoveryChain.isNotEmpty()) {
                        logger.log(DebugLog(classNameOf(apiConfig), "${api.getActuatorHealth().request()} failed, have ${recoveryChain.size} fail overs to try."))
                        // Runs the fallbacks in order and stops at the first one whose reply
                        // isSuccess. takeIf turns each failure into null, so if none succeed,
                        // reply keeps its previous value.
                        reply = recoveryChain.firstNotNullOfOrNull { call -> call().takeIf { it.isSuccess() }}?: reply
                    }

                    // Reached when no fallback produced a success, including when the list is
                    // empty.
                    if (!reply.isSuccess()) {
                        var errorResponse: ErrorResponse? = null
                        if (errorBody != null) {
                            // OkHttp lets a response body be read only once, so its text is
                            // captured here and reused both for parsing and for the error log.
                            val errBodyString = errorBody.string()
                            try {
                                // If parsing throws, the error is only logged. errorResponse stays
                                // null and the mapper still maps on the status code alone.
                                errorResponse = client.cookieStore.fromJson(ErrorResponse::class.java, errBodyString)
                            } catch (e2: Exception) {
                                logger.log(ErrorLog(classNameOf(apiConfig), "Unable to json deserialize -> '$errBodyString' when calling ${api.getActuatorHealth()}", e2))
                            }
                        }

                        // Maps the status plus the optional parsed ErrorResponse to the final
                        // failure reply. Any exception here, including from the cast, falls to the
                        // inner catch.
                        reply = (retryExecutor.errorMapper as DefaultErrorMapper).map(code, errorResponse)
                        // Every mapped failure is logged as an analytic event under the resolver's
                        // class name.
                        logger.log(reply.toAnalyticEvent(classNameOf(apiConfig)))
                    }
                }
                null
            } catch (e: java.lang.Exception) {
                e
            }

            // An exception from execute, reading the body or mapping replaces whatever reply was
            // set with an Error tagged "call() exception" and the Call's text.
            error?.let {
                reply = ApiReply.Error<Any>(ApiErrorType.Other(it), "call() exception", "${api.getActuatorHealth()}.")
                logger.log(reply.toAnalyticEvent(classNameOf(apiConfig)))
            }

            return reply.toApiReply { it }

        } catch (e: Exception) {

            // Reached when setup fails: resolving the config, creating the proxy or constructing
            // the executor. The event is logged under this class's name because apiConfig may not
            // exist yet.
            val reply = ApiReply.Error<Nothing>(ApiErrorType.Other(e))
            logger.log(reply.toAnalyticEvent(classNameOf(this)))
            return reply

        }
    }

    /**
     * Fetches version-android.json through the same flow as getServiceHealth, but returns the
     * reply unchanged.
     */
    fun getForceUpgradeCriteria(): ApiReply<*> {
        val logger = client.logger
        try {
         // Api Setup
            val apiConfig = ApiConfigResolver(client, TallatroRootApi.MeetTallatro)
            // This config comes from a resolver built for TallatroRootApi.MeetTallatro, not the
            // default root used by the other methods in this class.
            val config =  apiConfig.config

            val errorMapper = DefaultErrorMapper()
            val recoveryChain = ArrayList<() -> ApiReply<*>>()
            val api = client.getRetrofit(config).create(PatientAppApi::class.java)

         // Reply
            var reply: ApiReply<*> = ApiReply.Loading<Any>()
            val retryExecutor = RetryExecutor(apiConfig, config.httpConfig.defaultMaxRetries,errorMapper)
            val error: Exception? = try {
                val httpReply = retryExecutor.execute(
                    call = api.getVersionCriteria(),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val code = httpReply.code()
                val errorBody = httpReply.errorBody()
                val payload = httpReply.body()
                if (errorMapper.isSuccessful(code)) {
                    reply = if (payload == null) ApiReply.Success() else ApiReply.OnSuccessNext(payload)
                } else {
                    // As in the other methods, a new Call is created only to print its request.
                    logger.log(DebugLog(classNameOf(apiConfig), "Http error code $code for ${api.getVersionCriteria().request()}.  Body -> $payload, Error body -> $errorBody"))

                    if (recoveryChain.isNotEmpty()) {
                        logger.log(DebugLog(classNameOf(apiConfig), "${api.getVersionCriteria().request()} failed, have ${recoveryChain.size} fail overs to try."))
                        reply = recoveryChain.firstNotNullOfOrNull { call -> call().takeIf { it.isSuccess() }}?: reply
                    }

                    if (!reply.isSuccess()) {
                        var errorResponse: ErrorResponse? = null
                        if (errorBody != null) {
                            val errBodyString = errorBody.string()
                            try {
                                errorResponse = client.cookieStore.fromJson(ErrorResponse::class.java, errBodyString)
                            } catch (e2: Exception) {
                                logger.log(ErrorLog(classNameOf(apiConfig), "Unable to json deserialize -> '$errBodyString' when calling ${api.getVersionCriteria()}", e2))
                            }
                        }

                        // The failure mapping is identical to the other methods; only the endpoint
                        // and the root differ.
                        reply = (retryExecutor.errorMapper as DefaultErrorMapper).map(code, errorResponse)
                        logger.log(reply.toAnalyticEvent(classNameOf(apiConfig)))
                    }
                }
                null
            } catch (e: java.lang.Exception) {
                e
            }

            error?.let {
                reply = ApiReply.Error<Any>(ApiErrorType.Other(it), "call() exception", "${api.getVersionCriteria()}.")
                logger.log(reply.toAnalyticEvent(classNameOf(apiConfig)))
            }

            return reply

        } catch (e: Exception) {

            val reply = ApiReply.Error<Nothing>(ApiErrorType.Other(e))
            logger.log(reply.toAnalyticEvent(classNameOf(this)))
            return reply

        }
    }

    // region PN device token

    fun updateDeviceToken(oktaUserId: String, request: PushTokenRequest?): ApiReply<*> {
        // Sends PUT patient-app/patient-device-token/{oktaId} with the request as body and reports
        // the result through the same flow as getServiceHealth.
        val logger = client.logger
        try {
         // Api Setup
            val apiConfig = ApiConfigResolver(client)
            val config =  apiConfig.config

            val errorMapper = DefaultErrorMapper()
            val recoveryChain = ArrayList<() -> ApiReply<*>>()
            val api = client.getRetrofit(config).create(PatientAppApi::class.java)

         // Reply
            var reply: ApiReply<*> = ApiReply.Loading<Any>()
            val retryExecutor = RetryExecutor(apiConfig, config.httpConfig.defaultMaxRetries,errorMapper)
            val error: Exception? = try {
                // Retrofit refuses a null @Body value when it builds the request. A null request
                // therefore throws inside the inner try and returns as the "call() exception"
                // Error.
                val httpReply = retryExecutor.execute(
                    call = api.updateDeviceToken(
                        oktaId = oktaUserId,
                        request = request),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val code = httpReply.code()
                val errorBody = httpReply.errorBody()
                val payload = httpReply.body()
                if (errorMapper.isSuccessful(code)) {
                    reply = if (payload == null) ApiReply.Success() else ApiReply.OnSuccessNext(payload)
                } else {
                    // The log line rebuilds the Call with the same id and request to show which
                    // request failed.
                    logger.log(DebugLog(classNameOf(apiConfig), "Http error code $code for ${api.updateDeviceToken(oktaId = oktaUserId, request = request).request()}.  Body -> $payload, Error body -> $errorBody"))

                    if (recoveryChain.isNotEmpty()) {
                        logger.log(DebugLog(classNameOf(apiConfig), "${api.updateDeviceToken(oktaUserId, request).request()} failed, have ${recoveryChain.size} fail overs to try."))
                        reply = recoveryChain.firstNotNullOfOrNull { call -> call().takeIf { it.isSuccess() }}?: reply
                    }

                    if (!reply.isSuccess()) {
                        var errorResponse: ErrorResponse? = null
                        if (errorBody != null) {
                            val errBodyString = errorBody.string()
                            try {
                                errorResponse = client.cookieStore.fromJson(ErrorResponse::class.java, errBodyString)
                            } catch (e2: Exception) {
                                logger.log(ErrorLog(classNameOf(apiConfig), "Unable to json deserialize -> '$errBodyString' when calling ${api.updateDeviceToken(oktaUserId, request)}", e2))
                            }
                        }

                        reply = (retryExecutor.errorMapper as DefaultErrorMapper).map(code, errorResponse)
                        logger.log(reply.toAnalyticEvent(classNameOf(apiConfig)))
                    }
                }
                null
            } catch (e: java.lang.Exception) {
                e
            }

            error?.let {
                reply = ApiReply.Error<Any>(ApiErrorType.Other(it), "call() exception", "${api.updateDeviceToken(oktaUserId, request)}.")
                logger.log(reply.toAnalyticEvent(classNameOf(apiConfig)))
            }

            return reply

        } catch (e: Exception) {

            val reply = ApiReply.Error<Nothing>(ApiErrorType.Other(e))
            logger.log(reply.toAnalyticEvent(classNameOf(this)))
            return reply

        }
    }

    /**
     * Issues the DELETE on patient-app/patient-device-token/{oktaId} via deleteDeviceToken, keyed
     * only by oktaUserId. Replies are built exactly as in updateDeviceToken.
     */
    fun getDeviceToken(oktaUserId: String, request: PushTokenRequest?): ApiReply<*> {
        val logger = client.logger
        try {
         // Api Setup
            val apiConfig = ApiConfigResolver(client)
            val config =  apiConfig.config

            val errorMapper = DefaultErrorMapper()
            val recoveryChain = ArrayList<() -> ApiReply<*>>()
            val api = client.getRetrofit(config).create(PatientAppApi::class.java)

         // Reply
            var reply: ApiReply<*> = ApiReply.Loading<Any>()
            val retryExecutor = RetryExecutor(apiConfig, config.httpConfig.defaultMaxRetries,errorMapper)
            val error: Exception? = try {
                // The executor runs the DELETE call built from oktaUserId alone.
                val httpReply = retryExecutor.execute(
                    call = api.deleteDeviceToken(
                        oktaId = oktaUserId),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val code = httpReply.code()
                val errorBody = httpReply.errorBody()
                val payload = httpReply.body()
                if (errorMapper.isSuccessful(code)) {
                    reply = if (payload == null) ApiReply.Success() else ApiReply.OnSuccessNext(payload)
                } else {
                    logger.log(DebugLog(classNameOf(apiConfig), "Http error code $code for ${api.deleteDeviceToken(oktaId = oktaUserId).request()}.  Body -> $payload, Error body -> $errorBody"))

                    if (recoveryChain.isNotEmpty()) {
                        logger.log(DebugLog(classNameOf(apiConfig), "${api.deleteDeviceToken(oktaUserId).request()} failed, have ${recoveryChain.size} fail overs to try."))
                        reply = recoveryChain.firstNotNullOfOrNull { call -> call().takeIf { it.isSuccess() }}?: reply
                    }

                    if (!reply.isSuccess()) {
                        var errorResponse: ErrorResponse? = null
                        if (errorBody != null) {
                            val errBodyString = errorBody.string()
                            try {
                                errorResponse = client.cookieStore.fromJson(ErrorResponse::class.java, errBodyString)
                            } catch (e2: Exception) {
                                logger.log(ErrorLog(classNameOf(apiConfig), "Unable to json deserialize -> '$errBodyString' when calling ${api.deleteDeviceToken(oktaUserId)}", e2))
                            }
                        }

                        reply = (retryExecutor.errorMapper as DefaultErrorMapper).map(code, errorResponse)
                        logger.log(reply.toAnalyticEvent(classNameOf(apiConfig)))
                    }
                }
                null
            } catch (e: java.lang.Exception) {
                e
            }

            error?.let {
                // The Error carries the text of a newly built DELETE Call for the same id.
                reply = ApiReply.Error<Any>(ApiErrorType.Other(it), "call() exception", "${api.deleteDeviceToken(oktaUserId)}.")
                logger.log(reply.toAnalyticEvent(classNameOf(apiConfig)))
            }

            return reply

        } catch (e: Exception) {

            val reply = ApiReply.Error<Nothing>(ApiErrorType.Other(e))
            logger.log(reply.toAnalyticEvent(classNameOf(this)))
            return reply
        }
    }

    /** The access list of feature ids the signed-in patient may use. */
    fun getFeatureFlagAccessList(): ApiReply<List<String>> = runCall { it.getFeatureFlagAccessList() }

    /** The global feature flags, each with its control type. */
    fun getFeatureFlags(): ApiReply<List<FeatureFlag>> = runCall { it.getFeatureFlags() }

    /**
     * The flow of the methods above for a call on the Core root: retried by the executor, a
     * failed status mapped with its parsed error body, any exception returned as an Error.
     */
    private fun <T> runCall(call: (PatientAppApi) -> Call<T>): ApiReply<T> {
        val logger = client.logger
        // The outer try is an expression: setup failures become the Error at the last catch, and
        // everything else returns from the inner try.
        return try {
            val apiConfig = ApiConfigResolver(client)
            val config = apiConfig.config
            val errorMapper = DefaultErrorMapper()
            val api = client.getRetrofit(config).create(PatientAppApi::class.java)
            // The retry limit comes from the default-root config, the same as for the health and
            // device-token calls.
            val retryExecutor = RetryExecutor(apiConfig, config.httpConfig.defaultMaxRetries, errorMapper)
            try {
                // The lambda is called again below for log text. Because a Retrofit Call executes
                // at most once, it must build a new Call on each invocation rather than return a
                // shared one.
                val httpReply = retryExecutor.execute(call = call(api), currentTryNum = 0, totalTimeInMs = 100.0)
                val code = httpReply.code()
                val payload = httpReply.body()
                if (errorMapper.isSuccessful(code)) {
                    if (payload == null) ApiReply.Success() else ApiReply.OnSuccessNext(payload)
                } else {
                    // The body text is read once, up front. The log then shows its content, and
                    // the same string is parsed below. A missing error body leaves both null.
                    val errorBody = httpReply.errorBody()?.string()
                    logger.log(DebugLog(classNameOf(apiConfig), "Http error code $code for ${call(api).request()}.  Error body -> $errorBody"))
                    // Evaluates to null when there is no body or when parsing throws, so mapping
                    // always receives either a parsed ErrorResponse or null.
                    val errorResponse = errorBody?.let {
                        try {
                            client.cookieStore.fromJson(ErrorResponse::class.java, it)
                        } catch (e2: Exception) {
                            logger.log(ErrorLog(classNameOf(apiConfig), "Unable to json deserialize -> '$it' when calling ${call(api)}", e2))
                            null
                        }
                    }
                    // Unlike the methods above, there is no fallback list here: the mapped reply
                    // is returned directly after being logged.
                    errorMapper.map(code, errorResponse).also { logger.log(it.toAnalyticEvent(classNameOf(apiConfig))) }
                }
            } catch (e: Exception) {
                // Any exception from execute, reading the body or mapping becomes a typed Error
                // carrying the Call's text.
                ApiReply.Error<T>(ApiErrorType.Other(e), "call() exception", "${call(api)}.")
                    .also { logger.log(it.toAnalyticEvent(classNameOf(apiConfig))) }
            }
        } catch (e: Exception) {
            // Logged under this class's name, since the exception may come before apiConfig
            // exists.
            ApiReply.Error<T>(ApiErrorType.Other(e)).also { logger.log(it.toAnalyticEvent(classNameOf(this))) }
        }
    }

    // endregion

}
