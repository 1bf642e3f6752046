/*
 * Fetches the profile for an ecpId through a Retrofit EcpApi2 service built from the resolved api
 * configuration, with RetryExecutor given the configured maximum retries. A code that ErrorRanges
 * accepts returns the body as OnSuccessNext, or a bare Success when the body is null. For any
 * other code the error body is parsed into an ErrorResponse where possible, mapped together with
 * the code to an error reply, and logged. Exceptions from the call become a logged Other error
 * that names the call. Failures while setting up the client fall to the outer catch.
 */
package app.auth

import analytics.DebugLog
import analytics.ErrorLog
import app.api.EcpApi2
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.ErrorResponse
import transition.RetryExecutor

suspend fun EcpApiImpl.fetchProfileReplySuspend(ecpId: String): ApiReply<*> {
    val ecpApi = this.cloudClient
    val httpClient = ecpApi.httpClient
    val logger = httpClient.logger
    return try {
        val getConfig = ApiConfigResolver(httpClient)
        val apiConfiguration = getConfig.config
        val number = ErrorRanges()
        val failOvers = ArrayList<() -> ApiReply<*>>()
        val create = httpClient.getRetrofit(apiConfiguration).create(EcpApi2::class.java)
        var reply: ApiReply<*> = ApiReply.Loading<Any>()
        val execute = RetryExecutor(getConfig, apiConfiguration.httpConfig.defaultMaxRetries, number)
        try {
            val response = execute.execute(create.getProfile(ecpId), 0, 100.0)
            val errorBody = response.errorBody()
            val code = response.code()
            val body = response.body()
            if (number.isSuccessful(code)) {
                return if (body == null) ApiReply.Success<Any>() else ApiReply.OnSuccessNext(body)
            }
            // Retrofit returns a new call object on each getProfile invocation, so the log
            // messages build their own calls only to print the request.
            logger.log(
                DebugLog(
                    getConfig.classNameOf(),
                    "Http error code $code for ${create.getProfile(ecpId).request()}.  Body -> $body, Error body -> $errorBody"
                )
            )
            if (failOvers.isNotEmpty()) {
                logger.log(
                    DebugLog(
                        getConfig.classNameOf(),
                        "${create.getProfile(ecpId).request()} failed, have ${failOvers.size} fail overs to try."
                    )
                )
                // The first fail over that succeeds replaces the reply
                var failOverReply: ApiReply<*>? = null
                for (failOver in failOvers) {
                    val result = failOver()
                    if (result.isSuccess()) {
                        failOverReply = result
                        break
                    }
                }
                if (failOverReply != null) {
                    reply = failOverReply
                }
            }
            if (!reply.isSuccess()) {
                var errorResponse: ErrorResponse? = null
                if (errorBody != null) {
                    // OkHttp's ResponseBody can be read only once, so the text is kept in
                    // errorJson for both the parse and the log message.
                    val errorJson = errorBody.string()
                    try {
                        // If the body cannot be parsed, the failure is logged and errorResponse
                        // stays null, so the mapper receives only the code with a null response.
                        errorResponse = httpClient.cookieStore.fromJson(ErrorResponse::class.java, errorJson)
                    } catch (e: Exception) {
                        logger.log(
                            ErrorLog(
                                getConfig.classNameOf(),
                                "Unable to json deserialize -> '$errorJson' when calling ${create.getProfile(ecpId)}",
                                e
                            )
                        )
                    }
                }
                val error = execute.errorMapper.map(code, errorResponse)
                reply = error
                logger.log(error.toAnalyticEvent(getConfig.classNameOf()))
            }
            reply
        } catch (e: Exception) {
            ApiReply.Error<Any>(
                ApiErrorType.Other(e),
                "call() exception",
                "${create.getProfile(ecpId)}."
            ).also {
                logger.log(it.toAnalyticEvent(getConfig.classNameOf()))
            }
        }
    } catch (e: Exception) {
        // The outer handler names the cloud client in the log, because getConfig may not exist yet
        // when the failure happens.
        ApiReply.Error<Any>(
            ApiErrorType.Other(e)
        ).run { logger.log(this.toAnalyticEvent(ecpApi.classNameOf())); this }
    }
}
