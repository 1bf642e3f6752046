/*
 * Fetches an ECP's bridge configuration through a retrying Retrofit call and maps the HTTP outcome
 * into an ApiReply. A config resolver built from the ECP client's HttpClientManager supplies the
 * Retrofit configuration and the retry limit. RetryExecutor runs the call, and CoreStatusMapper
 * decides which codes count as success. A successful code yields Success or OnSuccessNext with the
 * body. Otherwise the error body is parsed as ErrorResponse when possible and mapped to an error
 * reply. Exceptions become logged error replies, except coroutine cancellation, which is rethrown.
 */
package app.auth

import analytics.DebugLog
import analytics.ErrorLog
import app.api.ECPApi
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.ErrorResponse
import kotlin.coroutines.cancellation.CancellationException
import status.CoreStatusMapper
import status.ErrorStatusLogic
import transition.RetryExecutor

internal suspend fun EcpApiImpl.otcOrderFetchJob(ecpId: String): ApiReply<*> {
    val cloudClient = ecpApiClient.httpClientManager
    val logger = cloudClient.logger
    return try {
        // setup the retrofit api
        val apiConfigResolver = ApiConfigResolver(cloudClient)
        val config = apiConfigResolver.config
        val errorStatusLogic: ErrorStatusLogic = CoreStatusMapper()
        val failOvers = ArrayList<() -> ApiReply<*>>()
        val api = cloudClient.getRetrofit(config).create(ECPApi::class.java)

        // prepare variables to use in the executor
        var failoverResult: ApiReply<*> = ApiReply.Loading<Any?>()
        // The retry limit comes from the resolved config's defaultMaxRetries, and errorStatusLogic
        // is shared so retries and final mapping judge codes the same way.
        val retryExecutor = RetryExecutor(
            resolver = apiConfigResolver,
            maxRetries = config.httpConfig.defaultMaxRetries,
            errorMapper = errorStatusLogic,
        )

        try {
            // The log lines below call api.bridgeConfiguration again only to print the request;
            // this is the only call that is executed.
            val response = retryExecutor.execute(api.bridgeConfiguration(ecpId), 0, 100.0)
            val errorBody = response.errorBody()
            val code = response.code()

            // Success is decided by errorStatusLogic for the code, not by Retrofit's own check, so
            // the mapper's notion of success governs.
            val isHttpSuccess = errorStatusLogic.isSuccessful(code)
            val body = response.body()
            if (isHttpSuccess) {
                // A success code with an empty body still counts as success, returned as Success
                // without data.
                if (body == null) {
                    ApiReply.Success<Any?>()
                } else {
                    ApiReply.OnSuccessNext(body)
                }
            } else {
                logger.log(
                    DebugLog(
                        classNameOf(apiConfigResolver),
                        "Http error code $code for ${api.bridgeConfiguration(ecpId).request()}.  Body -> $body, Error body -> $errorBody"
                    )
                )

                if (failOvers.isNotEmpty()) {
                    logger.log(
                        DebugLog(
                            classNameOf(apiConfigResolver),
                            "${api.bridgeConfiguration(ecpId).request()} failed, have ${failOvers.size} fail overs to try."
                        )
                    )
                    // use the first fail over that succeeds
                    for (failOver in failOvers) {
                        val failOverReply = failOver()
                        if (failOverReply.isSuccess()) {
                            failoverResult = failOverReply
                            break
                        }
                    }
                }

                if (!failoverResult.isSuccess()) {
                    var errorResponse: ErrorResponse? = null
                    if (errorBody != null) {
                        // The error body is read into a string once. A parse failure is logged and
                        // leaves errorResponse null, so the mapper then gets only the status code.
                        val errorJson = errorBody.string()
                        try {
                            errorResponse = cloudClient.cookieStore.fromJson(ErrorResponse::class.java, errorJson)
                        } catch (ex: Exception) {
                            logger.log(
                                ErrorLog(
                                    classNameOf(apiConfigResolver),
                                    "Unable to json deserialize -> '$errorJson' when calling ${api.bridgeConfiguration(ecpId)}",
                                    ex
                                )
                            )
                        }
                    }
                    // The mapper builds the error reply from the status code plus the parsed
                    // ErrorResponse or null; the result replaces failoverResult and is logged.
                    val error = retryExecutor.errorMapper.map(code, errorResponse)
                    failoverResult = error
                    logger.log(error.toAnalyticEvent(classNameOf(apiConfigResolver)))
                }
                failoverResult
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as
            // an error reply.
            if (ex is CancellationException) throw ex
            val error = ApiReply.Error<Any?>(
                ApiErrorType.Other(ex),
                "call() exception",
                "${api.bridgeConfiguration(ecpId)}."
            )
            logger.log(error.toAnalyticEvent(classNameOf(apiConfigResolver)))
            error
        }
    } catch (ex: Exception) {
        // The outer catch covers setup failures such as resolving the config or creating the
        // Retrofit API, and it logs under the ECP client's class name rather than the resolver's.
        if (ex is CancellationException) throw ex
        val error = ApiReply.Error<Any?>(ApiErrorType.Other(ex))
        logger.log(error.toAnalyticEvent(classNameOf(ecpApiClient)))
        error
    }
}
