/*
 * Requests address suggestions for a street line, city, state and zip, and turns the HTTP outcome
 * into an ApiReply. The call goes through a retry executor whose retry limit comes from the
 * resolved API config. The error mapper judges success from the status code; on success the body
 * is returned, or an empty success if the body is absent. Other statuses are logged, the error
 * body is parsed as JSON when possible, and the status code plus any parsed error become an error
 * reply that is also logged. Exceptions thrown by the call, or during setup, become an Other error
 * reply.
 */
package app.api

import analytics.DebugLog
import analytics.ErrorLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import app.image.HttpClientManager
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.ErrorResponse
import com.velrevex.tallatro.model.network.model.GetAddySuggestionsResponse
import errors.DefaultErrorMapper
import transition.RetryExecutor

internal class AddressService(
    val apiContext: HttpClientManager,
    ) {

    /** Submits the address parts and maps the HTTP result to an [ApiReply]. */
    fun submitAddress(
        line1: String,
        city: String,
        state: String,
        zip: String,
    ): ApiReply<GetAddySuggestionsResponse> {
        // Taken before the outer try, so the final catch can still log when building the config or
        // the service throws.
        val localLog = apiContext.logger
        return try {
            val configResolver = ApiConfigResolver(apiContext)
            val apiConfig = configResolver.config
            // This one mapper instance is passed to the executor and used later for both the
            // success check and the failure mapping.
            val error = DefaultErrorMapper()

            val failOverReplays = mutableListOf<() -> ApiReply<GetAddySuggestionsResponse>>()

            val api = apiContext.getRetrofit(apiConfig)
                .create(AddressSuggestionApi::class.java)

            // Holds the reply returned at the end; both success branches return early, so only
            // failure paths reach that return.
            var call: ApiReply<GetAddySuggestionsResponse> = ApiReply.Loading()
            val retryExecutor = RetryExecutor(
                resolver = configResolver,
                maxRetries = apiConfig.httpConfig.defaultMaxRetries,
                errorMapper = error
            )

            try {
                val result = retryExecutor.execute(
                    api.getAddressSuggestions(line1, city, state, zip, 1),
                    0,
                    100.0
                )


                // With Retrofit, body() is filled only for successful responses, and errorBody()
                // carries the payload otherwise, so both are read before the status is checked.
                val responseBody = result.body()
                val errorBody = result.errorBody()
                val responseInfo = result.raw()

                when {
                    // Success is decided by the mapper from the raw status code, not by Retrofit's
                    // own success flag.
                    error.isSuccessful(responseInfo.code) -> {
                        if (responseBody != null) {
                            return ApiReply.OnSuccessNext(responseBody,
                            )
                        } else {
                            // A successful status with no body, such as 204, still counts as
                            // success but carries no data.
                            return ApiReply.Success<GetAddySuggestionsResponse>()
                        }
                    }

                    else -> {
                        localLog.log(
                            DebugLog(
                                tag = classNameOf(configResolver),
                                message = "Http error code ${responseInfo.code} for ${api.getAddressSuggestions(line1, city, state, zip, 1).request()}.  " +
                                        "Body -> $responseBody, Error body -> $errorBody"
                            )
                        )
                    }
                }


                var rewinder: ApiReply<GetAddySuggestionsResponse>? = null
                if (failOverReplays.isNotEmpty()) {
                    localLog.log(
                        DebugLog(
                            tag = classNameOf(configResolver),
                            message = "${api.getAddressSuggestions(line1, city, state, zip, 1).request()}" +
                                    " failed, have ${failOverReplays.size} fail overs to try."
                        )
                    )
                    // Stops at the first fail over that succeeds.
                    for (doSame in failOverReplays) {
                        val replay = doSame()
                        if (replay.isSuccess()) {
                            rewinder = replay
                            break
                        }
                    }

                    if (rewinder != null) {
                        call = rewinder
                    }
                }

                if (!call.isSuccess()) {
                    // This stays null when there is no error body or its JSON cannot be parsed, so
                    // map then works from the status code alone.
                    var errorResponse: ErrorResponse? = null
                    if (errorBody != null) {
                        // The body is read into one string so the same text can be parsed and, on
                        // failure, quoted in the log.
                        val errorJson = errorBody.string()
                        try {
                            errorResponse = apiContext.cookieStore.fromJson(
                                ErrorResponse::class.java,
                                errorJson
                            )
                        } catch (je: Exception) {
                            // A parse failure is logged with the raw text and not rethrown, so the
                            // mapping below still runs.
                            localLog.log(
                                ErrorLog(
                                    tag = classNameOf(configResolver),
                                    message = "Unable to json deserialize -> '$errorJson' when calling ${api.getAddressSuggestions(line1, city, state, zip, 1)}",
                                    throwable = je
                                )
                            )
                        }
                    }

                    // The executor holds the DefaultErrorMapper built above, so this cast matches
                    // it.
                    val errorReply = (retryExecutor.errorMapper as DefaultErrorMapper).map(
                        responseInfo.code,
                        errorResponse
                    )
                    call = errorReply

                    // Each mapped error is recorded as an analytics event tagged with the
                    // resolver's class name.
                    localLog.log(
                        errorReply.toAnalyticEvent(classNameOf(configResolver))
                    )
                }
            } catch (e: Exception) {
                // Exceptions from running the call or reading its response end here; the reply
                // keeps the exception and a description of the call.
                val reply = ApiReply.Error<GetAddySuggestionsResponse>(
                    ApiErrorType.Other(e),
                    "call() exception",
                    api.getAddressSuggestions(line1, city, state, zip, 1).toString() + "."
                )
                localLog.log(
                    reply.toAnalyticEvent(classNameOf(configResolver))
                )
                call = reply
            }

            call
        } catch (e: Exception) {
            // Reached when resolving the config, creating the service or another step outside the
            // inner try throws; it is tagged with this service's class name.
            val reply = ApiReply.Error<GetAddySuggestionsResponse>(ApiErrorType.Other(e))

            localLog.log(
                reply.toAnalyticEvent(classNameOf(this))
            )

            reply
        }
    }
}
