package app.api

import analytics.DebugLog
import analytics.ErrorLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.ErrorResponse
import errors.DefaultErrorMapper
import retrofit2.Call
import retrofit2.Response
import transition.RetryExecutor

/**
 * One Retrofit call run through a RetryExecutor: the response it ended with, or the exception it
 * threw, and how to name its request in a log.
 */
class CallOutcome<T>(
    val response: Response<T>?,
    val exception: Exception?,
    val request: () -> Any?,
)

/**
 * Runs [api]'s call with the retries the config allows; [request] names the request for the log
 * (it builds a new Call and never executes it).
 */
fun <T> call(
    locator: ApiConfigResolver,
    errorPolicy: DefaultErrorMapper,
    api: () -> Call<T>,
    request: () -> Any?,
): CallOutcome<T> {
    val retryExecutor = RetryExecutor(locator, locator.config.httpConfig.defaultMaxRetries, errorPolicy)
    return try {
        CallOutcome(retryExecutor.execute(api(), 0, 100.0), null, request)
    } catch (e: Exception) {
        CallOutcome(null, e, request)
    }
}

/**
 * A success code gives OnSuccessNext with the body, or Success without one. Otherwise the fail
 * overs run in order and the first successful one is the reply; when none succeeds, the status
 * code and the parsed error body are mapped by [policy] to an error reply. Every failure is logged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> CallOutcome<T>.toApiReplyAndLog(
    locator: ApiConfigResolver,
    policy: DefaultErrorMapper,
    failOvers: List<() -> ApiReply<*>>,
): ApiReply<T> {
    val logger = locator.httpClient.logger
    val tag = locator.classNameOf()
    exception?.let {
        return ApiReply.Error<T>(ApiErrorType.Other(it), "call() exception", "${request()}.").also { error ->
            logger.log(error.toAnalyticEvent(tag))
        }
    }
    val response = response!!
    val code = response.code()
    val body = response.body()
    val errorBody = response.errorBody()
    if (policy.isSuccessful(code)) {
        return if (body != null) ApiReply.OnSuccessNext(body) else ApiReply.Success()
    }
    logger.log(DebugLog(tag, "Http error code $code for ${request()}.  Body -> $body, Error body -> $errorBody"))
    if (failOvers.isNotEmpty()) {
        logger.log(DebugLog(tag, "${request()} failed, have ${failOvers.size} fail overs to try."))
        failOvers.firstNotNullOfOrNull { failOver -> failOver().takeIf { it.isSuccess() } }?.let {
            return it as ApiReply<T>
        }
    }
    var errorResponse: ErrorResponse? = null
    if (errorBody != null) {
        val errorJson = errorBody.string()
        try {
            errorResponse = locator.httpClient.cookieStore.fromJson(ErrorResponse::class.java, errorJson)
        } catch (e: Exception) {
            logger.log(ErrorLog(tag, "Unable to json deserialize -> '$errorJson' when calling ${request()}", e))
        }
    }
    return policy.map(code, errorResponse).also { logger.log(it.toAnalyticEvent(tag)) }
}
