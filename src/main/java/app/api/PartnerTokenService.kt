/*
 * Fetches a partner token string from the Core2 root through PartnerTokenApi and turns the outcome
 * into an ApiReply. fetchPartnerToken resolves the config, runs the single call through a
 * RetryExecutor with a DefaultErrorMapper, and maps non-success codes plus any parsed
 * ErrorResponse into an Error. Exceptions during the call or the mapping go through handleFailure
 * with the call's string form as the path. Exceptions during setup return a bare Error logged
 * under this class's name.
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
import errormapping.DefaultErrorMapper
import transition.RetryExecutor

/**
 * Fetches the partner token from the CORE2 root (`v1/partnerToken`).
 */
class PartnerTokenService(
    val httpClient: HttpClientManager
) {

    /**
     * Failures come back as an ApiReply, not as a thrown exception. A success with a body yields
     * OnSuccessNext carrying the token string.
     */
    fun fetchPartnerToken(): ApiReply<*> {
        val logger = httpClient.logger
        try {
            // The resolver is pinned to the Core2 root, so the Retrofit instance and the retry cap
            // come from that root's config.
            val resolver = ApiConfigResolver(httpClient, TallatroRootApi.Core2)
            val config = resolver.config
            val errorMapper = DefaultErrorMapper()
            val apiCallRequesters = mutableListOf<() -> ApiReply<*>>()
            val api = httpClient.getRetrofit(config).create(PartnerTokenApi::class.java)

            // Declared inside the try, so every exit is a return from within the try or one of its
            // catch blocks.
            var reply: ApiReply<*> = ApiReply.Loading<Any>()

            val executor = RetryExecutor(
                resolver,
                config.httpConfig.defaultMaxRetries,
                errorMapper
            )

            try {
                val apiResponse = executor.execute(api.getPartnerToken(), 0, 100.0)
                val errorBody = apiResponse.errorBody()

                val code = apiResponse.raw().code
                // The raw status code is judged by the DefaultErrorMapper, so which codes count as
                // success is decided there.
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
                    "Http error code $code for ${api.getPartnerToken().request()}.  Body -> $body, Error body -> $errorBody"
                logger.log(
                    DebugLog(
                        classNameOf(resolver),
                        exceptionMessage
                    )
                )

                // With no fail overs registered, this block is skipped and the flow moves straight
                // to parsing the error body.
                if (apiCallRequesters.isNotEmpty()) {
                    logger.log(
                        DebugLog(
                            classNameOf(resolver),
                            "${api.getPartnerToken().request()} failed, have ${apiCallRequesters.size} fail overs to try."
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
                        // The raw error text is read into one string that is used both for parsing
                        // and for the log if the parse fails. A failed parse leaves errorResponse
                        // null.
                        val rawErrorString = errorBody.string()
                        try {
                            errorResponse =
                                httpClient.cookieStore.fromJson(ErrorResponse::class.java, rawErrorString)
                        } catch (e: Exception) {
                            httpClient.logger.log(
                                ErrorLog(
                                    classNameOf(resolver),
                                    "Unable to json deserialize -> '$rawErrorString' when calling ${api.getPartnerToken()}",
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
                    httpClient.logger.log(mappedError.toAnalyticEvent(
                        classNameOf(resolver)))
                    // Returns the mapped Error right away, so the return after this block is
                    // reached only when a fail over succeeded.
                    return reply
                }

                return reply
            } catch (e: Exception) {
                // Exceptions after setup are wrapped as ApiErrorType.Other, and the call's string
                // form plus a period is passed as the message argument.
                return handleFailure(httpClient.logger, resolver, ApiErrorType.Other(e), "${api.getPartnerToken()}.")
            }
        } catch (e: Exception) {
            // Reached only if setup throws. This Error has no message or path and is tagged with
            // this service's class name.
            val reply = ApiReply.Error<Any>(ApiErrorType.Other(e))
            httpClient.logger.log(reply.toAnalyticEvent(
                classNameOf(this)))
            return reply
        }
    }

    /**
     * Same as the EcpCallService helper: builds an Error with the fixed text "call() exception"
     * and the given message, logs it under the resolver's class name, and returns it.
     */
    private fun handleFailure(
        logger: AnalyticsLogger,
        resolver: ApiConfigResolver,
        errorType: ApiErrorType,
        message: String
    ): ApiReply<*> {
        val reply = ApiReply.Error<Any>(
            errorType,
            "call() exception",
            message
        )
        logger.log(reply.toAnalyticEvent(
            classNameOf(resolver)))
        return reply
    }

}
