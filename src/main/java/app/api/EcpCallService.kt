/*
 * Wraps four remote calls, each in a method of the same shape: resolve an API config, create the
 * Retrofit interface, run one call through a RetryExecutor, then turn the response into an
 * ApiReply. A success code gives Success or OnSuccessNext, depending on whether a body came back.
 * Any other code is logged, the fail over list is consulted, and the error body is parsed into an
 * ErrorResponse for the status mapper. Exceptions during the call or the mapping go to
 * handleFailure, while exceptions during setup give a bare Error. Only httpClient is kept between
 * calls, so each call builds its own resolver, mapper and executor.
 */
package app.api

import analytics.AnalyticsLogger
import analytics.DebugLog
import analytics.ErrorLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import app.image.HttpClientManager
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.TallatroRootApi
import com.velrevex.tallatro.model.network.model.ErrorResponse
import com.velrevex.tallatro.model.patient.AcuityScreeningResult
import errormapping.CoreStatusMapper
import errormapping.DefaultErrorMapper
import errormapping.DefaultHttpStatusPolicy
import transition.RetryExecutor

/**
 * ECP-scoped HTTP calls.
 *
 * Each method builds the Retrofit interface, runs the call through a [RetryExecutor], maps the status
 * code and wraps failures in [ApiReply.Error].
 */
class EcpCallService(
    val httpClient: HttpClientManager
) {

    /**
     * Fetches product packs for ecpId through OrderApi2 on the default root, with a
     * DefaultHttpStatusPolicy judging which status codes count as success.
     */
    fun requestEcpRecord(ecpId: String): ApiReply<*> {
        val logger: AnalyticsLogger = httpClient.logger
        // Set to Loading once setup succeeds. The final return at the bottom is reached only after
        // the outer catch has stored an Error, because every path inside the inner try returns
        // directly.
        var reply: ApiReply<*>

        try {
            // A new resolver is built for each call. Its config supplies the Retrofit instance and
            // the retry limit, and its class name tags the log entries below.
            val apiConfigResolver = ApiConfigResolver(httpClient)
            val apiConfig = apiConfigResolver.config
            val errorMapper = DefaultHttpStatusPolicy()
            val apiCallRequesters = mutableListOf<() -> ApiReply<*>>()
            val api = httpClient.getRetrofit(apiConfig).create(OrderApi2::class.java)
            // Loading stays in reply unless a fail over replaces it, and the check after the fail
            // over loop reads it to decide whether to map an error.
            reply = ApiReply.Loading<Any>()

            // The retry cap comes from the config's defaultMaxRetries. The mapper passed here is
            // later read back as executor.errorMapper for the final error mapping.
            val executor = RetryExecutor(
                apiConfigResolver,
                apiConfig.httpConfig.defaultMaxRetries,
                errorMapper
            )

            try {
                // The call is handed to the executor with the arguments 0 and 100.0. Only the
                // response it returns is inspected below.
                val apiResponse = executor.execute(api.getEcpProductPacks(ecpId), 0, 100.0)
                val errorBody = apiResponse.errorBody()

                // The code is read from the raw response and judged by errorMapper.isSuccessful,
                // so the mapper, not the response itself, decides which codes count as success.
                val code = apiResponse.raw().code
                val isSuccess = errorMapper.isSuccessful(code)
                val body = apiResponse.body()

                if (isSuccess) {
                    // A success code with no body yields Success with no payload. A success code
                    // with a body yields OnSuccessNext carrying that body.
                    return if (body == null) {
                        ApiReply.Success<Any>()
                    } else {
                        ApiReply.OnSuccessNext(body)
                    }
                }

                //Http failed so run the fail overs or just return
                val exceptionMessage =
                    "Http error code $code for ${api.getEcpProductPacks(ecpId).request()}.  Body -> $body, Error body -> $errorBody"
                // Logged at debug level before any fail over runs. The request text in the message
                // comes from building the call again, not from the response.
                logger.log(
                    DebugLog(
                        classNameOf(apiConfigResolver),
                        exceptionMessage
                    )
                )

                if (apiCallRequesters.isNotEmpty()) {
                    logger.log(
                        DebugLog(
                            classNameOf(apiConfigResolver),
                            "${api.getEcpProductPacks(ecpId).request()} failed, have ${apiCallRequesters.size} fail overs to try."
                        )
                    )
                    // Requesters run in list order, and the loop stops at the first reply that
                    // reports success. Failed attempts are discarded, so the mapping below still
                    // uses the original code and error body.
                    for (requester in apiCallRequesters) {
                        val attempt = requester.invoke()
                        if (attempt.isSuccess()) {
                            reply = attempt
                            break
                        }
                    }
                }

                if (!reply.isSuccess()) {
                    var errorResponse: ErrorResponse? = null

                    // Parse the error body, if there is one
                    if (errorBody != null) {
                        // The raw text is held in one string so the same content feeds both the
                        // JSON parse and the failure log. A parse failure only logs and leaves
                        // errorResponse null, so the mapper then gets the code alone.
                        val rawErrorString = errorBody.string()
                        try {
                            errorResponse =
                                httpClient.cookieStore.fromJson(ErrorResponse::class.java, rawErrorString)
                        } catch (e: Exception) {
                            logger.log(
                                ErrorLog(
                                    classNameOf(apiConfigResolver),
                                    "Unable to json deserialize -> '$rawErrorString' when calling ${api.getEcpProductPacks(ecpId)}",
                                    e
                                )
                            )
                        }
                    }

                    // Map the status code and error response to an error reply
                    val mappedError = (executor.errorMapper as DefaultErrorMapper).map(
                        code,
                        errorResponse
                    )
                    // The mapped Error replaces Loading and is logged as an analytics event under
                    // the resolver's class name before being returned.
                    reply = mappedError
                    logger.log(mappedError.toAnalyticEvent(
                        classNameOf(apiConfigResolver)))
                }

                return reply
            } catch (e: Exception) {
                // Catches exceptions from the executor, from reading the bodies, or from mapping.
                // handleFailure wraps them as ApiErrorType.Other, with the call's string form plus
                // a period as the path.
                return handleFailure(
                    logger,
                    apiConfigResolver,
                    ApiErrorType.Other(e),
                    "${api.getEcpProductPacks(ecpId)}."
                )
            }
        } catch (e: Exception) {
            // Reached only when setup throws, for example while building the resolver, the
            // Retrofit instance or the executor. This Error has no message or path and is logged
            // under this service's class name, not the resolver's.
            val error = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(error.toAnalyticEvent(classNameOf(this)))
            reply = error
        }
        return reply
    }

    /**
     * Reads the feature access list for ecpId from EcpApi2 on the default root, with a
     * CoreStatusMapper judging success. Otherwise it runs step for step like requestEcpRecord.
     */
    fun requestEcpStatus(ecpId: String): ApiReply<*> {
        val logger: AnalyticsLogger = httpClient.logger
        var reply: ApiReply<*>

        try {
            val apiConfigResolver = ApiConfigResolver(httpClient)
            val apiConfig = apiConfigResolver.config
            // This instance decides success below and is handed to the executor, which exposes it
            // again as errorMapper for the error mapping step.
            val errorMapper = CoreStatusMapper()
            val apiCallRequesters = mutableListOf<() -> ApiReply<*>>()
            val api = httpClient.getRetrofit(apiConfig).create(EcpApi2::class.java)
            reply = ApiReply.Loading<Any>()

            val executor = RetryExecutor(
                apiConfigResolver,
                apiConfig.httpConfig.defaultMaxRetries,
                errorMapper
            )

            try {
                // Only the single response returned by the executor feeds the code, body and error
                // body checks that follow.
                val apiResponse = executor.execute(api.getFeatureAccessList(ecpId), 0, 100.0)
                val errorBody = apiResponse.errorBody()

                val code = apiResponse.raw().code
                val isSuccess = errorMapper.isSuccessful(code)
                val body = apiResponse.body()

                if (isSuccess) {
                    return if (body == null) {
                        ApiReply.Success<Any>()
                    } else {
                        ApiReply.OnSuccessNext(body)
                    }
                }

                //Http failed so run the fail overs or just return
                val exceptionMessage =
                    "Http error code $code for ${api.getFeatureAccessList(ecpId).request()}.  Body -> $body, Error body -> $errorBody"
                // The failure is logged with the code and both bodies even when a fail over later
                // succeeds, so a debug entry does not by itself mean the reply was an error.
                logger.log(
                    DebugLog(
                        classNameOf(apiConfigResolver),
                        exceptionMessage
                    )
                )

                if (apiCallRequesters.isNotEmpty()) {
                    logger.log(
                        DebugLog(
                            classNameOf(apiConfigResolver),
                            "${api.getFeatureAccessList(ecpId).request()} failed, have ${apiCallRequesters.size} fail overs to try."
                        )
                    )
                    for (requester in apiCallRequesters) {
                        val attempt = requester.invoke()
                        if (attempt.isSuccess()) {
                            reply = attempt
                            break
                        }
                    }
                }

                // reply still holds Loading unless a fail over succeeded, so this branch turns the
                // original status code and error body into the returned Error.
                if (!reply.isSuccess()) {
                    var errorResponse: ErrorResponse? = null

                    // Parse the error body, if there is one
                    if (errorBody != null) {
                        // If the JSON cannot be parsed into ErrorResponse, the exception is logged
                        // together with the raw text, and mapping goes ahead with a null
                        // errorResponse.
                        val rawErrorString = errorBody.string()
                        try {
                            errorResponse =
                                httpClient.cookieStore.fromJson(ErrorResponse::class.java, rawErrorString)
                        } catch (e: Exception) {
                            logger.log(
                                ErrorLog(
                                    classNameOf(apiConfigResolver),
                                    "Unable to json deserialize -> '$rawErrorString' when calling ${api.getFeatureAccessList(ecpId)}",
                                    e
                                )
                            )
                        }
                    }

                    // Map the status code and error response to an error reply
                    val mappedError = (executor.errorMapper as DefaultErrorMapper).map(
                        code,
                        errorResponse
                    )
                    reply = mappedError
                    logger.log(mappedError.toAnalyticEvent(
                        classNameOf(apiConfigResolver)))
                }

                return reply
            } catch (e: Exception) {
                // Failures after setup end here with an Error carrying the fixed message from
                // handleFailure and this call's string form as the path.
                return handleFailure(
                    logger,
                    apiConfigResolver,
                    ApiErrorType.Other(e),
                    "${api.getFeatureAccessList(ecpId)}."
                )
            }
        } catch (e: Exception) {
            // Setup failures produce an Error without a path, unlike the inner catch.
            val error = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(error.toAnalyticEvent(classNameOf(this)))
            reply = error
        }
        return reply
    }

    /**
     * Fetches patient settings for a nullable ecpId from EcpApi2 against the Core2 root rather
     * than the default one. A null ecpId is passed straight to getPatientSettings without a check
     * here.
     */
    fun requestEcpOnCore2(ecpId: String?): ApiReply<*> {
        val logger: AnalyticsLogger = httpClient.logger
        var reply: ApiReply<*>

        try {
            // Passing TallatroRootApi.Core2 changes the resolved config, and so the Retrofit
            // instance and the retry cap, compared with the other methods that use the default
            // root.
            val apiConfigResolver = ApiConfigResolver(httpClient, TallatroRootApi.Core2)
            val apiConfig = apiConfigResolver.config
            val errorMapper = CoreStatusMapper()
            val apiCallRequesters = mutableListOf<() -> ApiReply<*>>()
            val api = httpClient.getRetrofit(apiConfig).create(EcpApi2::class.java)
            reply = ApiReply.Loading<Any>()

            val executor = RetryExecutor(
                apiConfigResolver,
                apiConfig.httpConfig.defaultMaxRetries,
                errorMapper
            )

            try {
                // The same ecpId, null included, is reused each time the call is rebuilt for log
                // messages.
                val apiResponse = executor.execute(api.getPatientSettings(ecpId), 0, 100.0)
                val errorBody = apiResponse.errorBody()

                val code = apiResponse.raw().code
                val isSuccess = errorMapper.isSuccessful(code)
                val body = apiResponse.body()

                // Success is judged by CoreStatusMapper. A body, when present, is returned as is
                // inside OnSuccessNext.
                if (isSuccess) {
                    return if (body == null) {
                        ApiReply.Success<Any>()
                    } else {
                        ApiReply.OnSuccessNext(body)
                    }
                }

                //Http failed so run the fail overs or just return
                val exceptionMessage =
                    "Http error code $code for ${api.getPatientSettings(ecpId).request()}.  Body -> $body, Error body -> $errorBody"
                logger.log(
                    DebugLog(
                        classNameOf(apiConfigResolver),
                        exceptionMessage
                    )
                )

                // This branch and its log entry run only when at least one fail over was
                // registered. With none registered, control goes straight to error mapping.
                if (apiCallRequesters.isNotEmpty()) {
                    logger.log(
                        DebugLog(
                            classNameOf(apiConfigResolver),
                            "${api.getPatientSettings(ecpId).request()} failed, have ${apiCallRequesters.size} fail overs to try."
                        )
                    )
                    for (requester in apiCallRequesters) {
                        val attempt = requester.invoke()
                        if (attempt.isSuccess()) {
                            reply = attempt
                            break
                        }
                    }
                }

                if (!reply.isSuccess()) {
                    var errorResponse: ErrorResponse? = null

                    // Parse the error body, if there is one
                    if (errorBody != null) {
                        // The error body is read here after it was already interpolated into the
                        // debug message above. The parse uses httpClient.cookieStore.fromJson with
                        // ErrorResponse as the target type.
                        val rawErrorString = errorBody.string()
                        try {
                            errorResponse =
                                httpClient.cookieStore.fromJson(ErrorResponse::class.java, rawErrorString)
                        } catch (e: Exception) {
                            logger.log(
                                ErrorLog(
                                    classNameOf(apiConfigResolver),
                                    "Unable to json deserialize -> '$rawErrorString' when calling ${api.getPatientSettings(ecpId)}",
                                    e
                                )
                            )
                        }
                    }

                    // Map the status code and error response to an error reply
                    val mappedError = (executor.errorMapper as DefaultErrorMapper).map(
                        code,
                        errorResponse
                    )
                    reply = mappedError
                    logger.log(mappedError.toAnalyticEvent(
                        classNameOf(apiConfigResolver)))
                }

                return reply
            } catch (e: Exception) {
                // Wraps any exception after setup as ApiErrorType.Other through handleFailure, so
                // callers always get an ApiReply rather than an exception from this stage.
                return handleFailure(
                    logger,
                    apiConfigResolver,
                    ApiErrorType.Other(e),
                    "${api.getPatientSettings(ecpId)}."
                )
            }
        } catch (e: Exception) {
            // The outer catch covers only setup. Its Error is logged with this class's name
            // because no resolver may exist yet.
            val error = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(error.toAnalyticEvent(classNameOf(this)))
            reply = error
        }
        return reply
    }

    /**
     * Sends an AcuityScreeningResult for one patient of an ECP through submitVisionScreening. A
     * DefaultErrorMapper both judges success and maps the error.
     */
    fun submitAcuityScreening(
        ecpId: String,
        patientId: String,
        result: AcuityScreeningResult
    ): ApiReply<*> {
        val logger: AnalyticsLogger = httpClient.logger
        var reply: ApiReply<*>

        try {
            val apiConfigResolver = ApiConfigResolver(httpClient)
            val apiConfig = apiConfigResolver.config
            // Unlike the other three methods, the mapper created here is already a
            // DefaultErrorMapper, the same type the error mapping step works with.
            val errorMapper = DefaultErrorMapper()
            val apiCallRequesters = mutableListOf<() -> ApiReply<*>>()
            val api = httpClient.getRetrofit(apiConfig).create(EcpApi2::class.java)
            reply = ApiReply.Loading<Any>()

            val executor = RetryExecutor(
                apiConfigResolver,
                apiConfig.httpConfig.defaultMaxRetries,
                errorMapper
            )

            try {
                // The call carries ecpId, patientId and result. On failure, the same three
                // arguments rebuild the call only to describe it in the log messages.
                val apiResponse = executor.execute(api.submitVisionScreening(ecpId, patientId, result), 0, 100.0)
                val errorBody = apiResponse.errorBody()

                val code = apiResponse.raw().code
                val isSuccess = errorMapper.isSuccessful(code)
                val body = apiResponse.body()

                // A success reply carries whatever body the server returned, or Success when there
                // was none.
                if (isSuccess) {
                    return if (body == null) {
                        ApiReply.Success<Any>()
                    } else {
                        ApiReply.OnSuccessNext(body)
                    }
                }

                //Http failed so run the fail overs or just return
                val exceptionMessage =
                    "Http error code $code for ${api.submitVisionScreening(ecpId, patientId, result).request()}.  Body -> $body, Error body -> $errorBody"
                logger.log(
                    DebugLog(
                        classNameOf(apiConfigResolver),
                        exceptionMessage
                    )
                )

                if (apiCallRequesters.isNotEmpty()) {
                    logger.log(
                        DebugLog(
                            classNameOf(apiConfigResolver),
                            "${api.submitVisionScreening(ecpId, patientId, result).request()} failed, have ${apiCallRequesters.size} fail overs to try."
                        )
                    )
                    for (requester in apiCallRequesters) {
                        val attempt = requester.invoke()
                        if (attempt.isSuccess()) {
                            reply = attempt
                            break
                        }
                    }
                }

                // Reached with Loading still in reply whenever no fail over produced a success.
                // The error is then built from the original response.
                if (!reply.isSuccess()) {
                    var errorResponse: ErrorResponse? = null

                    // Parse the error body, if there is one
                    if (errorBody != null) {
                        val rawErrorString = errorBody.string()
                        try {
                            errorResponse =
                                httpClient.cookieStore.fromJson(ErrorResponse::class.java, rawErrorString)
                        } catch (e: Exception) {
                            logger.log(
                                ErrorLog(
                                    classNameOf(apiConfigResolver),
                                    "Unable to json deserialize -> '$rawErrorString' when calling ${api.submitVisionScreening(ecpId, patientId, result)}",
                                    e
                                )
                            )
                        }
                    }

                    // Map the status code and error response to an error reply
                    val mappedError = (executor.errorMapper as DefaultErrorMapper).map(
                        code,
                        errorResponse
                    )
                    // The Error from map replaces the placeholder and is reported as an analytics
                    // event before being returned.
                    reply = mappedError
                    logger.log(mappedError.toAnalyticEvent(
                        classNameOf(apiConfigResolver)))
                }

                return reply
            } catch (e: Exception) {
                // The path text passed on is the call's string form followed by a period.
                return handleFailure(
                    logger,
                    apiConfigResolver,
                    ApiErrorType.Other(e),
                    "${api.submitVisionScreening(ecpId, patientId, result)}."
                )
            }
        } catch (e: Exception) {
            val error = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(error.toAnalyticEvent(classNameOf(this)))
            reply = error
        }
        // Returns the Error stored by the outer catch, since every other path has already
        // returned.
        return reply
    }

    /**
     * Builds an Error from the given type with the fixed message "call() exception" and the
     * caller's path. It logs that Error as an analytics event tagged with the resolver's class
     * name and returns it. Only the inner catch blocks call it.
     */
    private fun handleFailure(
        logger: AnalyticsLogger,
        apiConfigResolver: ApiConfigResolver,
        apiErrorType: ApiErrorType,
        path: String
    ): ApiReply<*> {
        val reply = ApiReply.Error<Any>(
            apiErrorType,
            "call() exception",
            path
        )
        logger.log(reply.toAnalyticEvent(
            classNameOf(apiConfigResolver)))
        return reply
    }
}
