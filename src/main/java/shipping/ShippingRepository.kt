/*
 * Loads and saves a patient's shipping information through the Core2 API and turns each HTTP
 * outcome into an ApiReply. Both methods follow one path: resolve the config, build a
 * ShippingService proxy from the client's Retrofit instance, and run the call through a
 * RetryExecutor. A successful status code then returns a success reply, and any other code is
 * mapped, with its parsed error body, to an error reply. Failures are logged through the client's
 * logger, and exceptions raised inside either method come back as ApiReply.Error values instead of
 * propagating.
 */
package shipping

import analytics.DebugLog
import analytics.ErrorLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import app.image.HttpClientManager
import cd.A_2
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.TallatroRootApi
import com.velrevex.tallatro.model.network.model.ErrorResponse
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.PatientShippingInfo2Response
import Pg.O_2
import transition.RetryExecutor
import errors.DefaultErrorMapper

/**
 * Holds only the client. Each call builds its own config, error mapper, retry executor and service
 * proxy, so no state carries over between calls.
 */
class ShippingRepository(val client: HttpClientManager) {
    /**
     * The body runs inside client.logger.run, so the bare log(...) calls go to that logger.
     * Because run is inline, the return in the success branch exits loadShippingInfo itself, not
     * just the lambda.
     */
    fun loadShippingInfo(patientId: String): ApiReply<PatientShippingInfo2Response> = client.logger.run {
        try {
            val apiConfig = ApiConfigResolver(client, TallatroRootApi.Core2)
            val providedConfig = apiConfig.config
            val errorMapper = DefaultErrorMapper()
            val failOvers = mutableListOf<(() -> ApiReply<PatientShippingInfo2Response>)>()
            val api: ShippingService = client.getRetrofit(providedConfig).create(ShippingService::class.java)

            // Placeholder reply that the error branch replaces, depending on what isSuccess()
            // reports for it.
            var res: ApiReply<PatientShippingInfo2Response> = ApiReply.Loading()
            val retryExecutor = RetryExecutor(apiConfig,
                providedConfig.httpConfig.defaultMaxRetries, errorMapper)
            try {
                // Retrying is left to the RetryExecutor, and only the response it finally returns
                // is inspected here.
                val apiRawResponse: O_2<PatientShippingInfo2Response> =
                    retryExecutor.execute(api.getShippingInfo(patientId), 0, 100.0)
                val errorBody = apiRawResponse.errorBody()
                val errorCode = apiRawResponse.code()
                val body = apiRawResponse.body()
                // Success is judged by the error mapper from the status code alone, not from the
                // body. A successful code with a body gives OnSuccessNext(body), and a successful
                // code with a null body gives plain Success().
                if (errorMapper.isSuccessful(errorCode)) {
                    return when {
                        body != null -> ApiReply.OnSuccessNext(body)
                        else -> ApiReply.Success()
                    }
                } else {
                    // Logs the status code, the request and both bodies before the error is
                    // mapped.
                    log(DebugLog(apiConfig.classNameOf(), "Http error code $errorCode for ${api.getShippingInfo(patientId)
                        .request()}.  Body -> $body, Error body -> $errorBody"))
                    if (failOvers.isNotEmpty()) {
                        log(DebugLog(apiConfig.classNameOf(), "${api.getShippingInfo(patientId)
                            .request()} failed, have ${failOvers.size} fail overs to try."))
                        // Take the first fail over that succeeds
                        for (failOver in failOvers) {
                            val failOverReply = failOver()
                            if (failOverReply.isSuccess()) {
                                res = failOverReply
                                break
                            }
                        }
                    }
                    if (!res.isSuccess()) {
                        // A null error body skips parsing and passes null to the mapper. Text that
                        // does not deserialize into ErrorResponse is logged together with the raw
                        // text and also becomes null, so the mapper gets only the status code and
                        // null.
                        val errorBodyObj = errorBody?.string()?.run {
                            try {
                                client.cookieStore.fromJson(ErrorResponse::class.java, this)
                            } catch (e: Exception) {
                                log(ErrorLog(apiConfig.classNameOf(), "Unable to json deserialize -> '$this' when calling ${api.getShippingInfo(patientId)}", e))
                                null
                            }
                        }
                        // The mapped error is also converted into an analytics event and logged,
                        // so every non-successful status code that reaches this point is recorded.
                        res = errorMapper.map(errorCode, errorBodyObj)
                        val analyticsEvent = res.toAnalyticEvent(apiConfig.classNameOf())
                        log(analyticsEvent)
                    }
                }
            } catch (e: Exception) {
                // Any exception from the retried call or from reading the response becomes an
                // Other error, with a description of the request in its message, so the log shows
                // which call failed.
                val errorType = ApiErrorType.Other(e)
                res = ApiReply.Error(errorType, "call() exception", "${api.getShippingInfo(
                    patientId)}.")
                log(res.toAnalyticEvent(apiConfig.classNameOf()))
            }
            res
        } catch (e: Exception) {
            val res = ApiReply.Error<PatientShippingInfo2Response>(ApiErrorType.Other(e))
            log(res.toAnalyticEvent(this@ShippingRepository.classNameOf()))
            res
        }
    }

    /**
     * Follows the same flow as loadShippingInfo, but sends patientShippingAddy through
     * postShippingInfo and returns an A_2 reply.
     */
    fun saveShippingInfo(patientId: String, patientShippingAddy: PatientShippingAddy): ApiReply<A_2> = client.logger.run {
        try {
            val apiConfig = ApiConfigResolver(client, TallatroRootApi.Core2)
            val providedConfig = apiConfig.config
            val errorMapper = DefaultErrorMapper()
            val failOvers = mutableListOf<(() -> ApiReply<A_2>)>()
            val api: ShippingService = client.getRetrofit(providedConfig).create(ShippingService::class.java)

            var res: ApiReply<A_2> = ApiReply.Loading()
            val retryExecutor = RetryExecutor(apiConfig,
                providedConfig.httpConfig.defaultMaxRetries, errorMapper)
            try {
                val apiRawResponse: O_2<A_2> =
                    retryExecutor.execute(api.postShippingInfo(patientId, patientShippingAddy), 0, 100.0)
                val errorBody = apiRawResponse.errorBody()
                val errorCode = apiRawResponse.code()
                val body = apiRawResponse.body()
                // Same rule as the load path: the mapper decides success from the status code, and
                // a null body still yields Success().
                if (errorMapper.isSuccessful(errorCode)) {
                    return when {
                        body != null -> ApiReply.OnSuccessNext(body)
                        else -> ApiReply.Success()
                    }
                } else {
                    log(DebugLog(apiConfig.classNameOf(),
                            "Http error code $errorCode for ${api.postShippingInfo(patientId, patientShippingAddy).request()}.  Body -> $body, Error body -> $errorBody"))
                    if (failOvers.isNotEmpty()) {
                        log(DebugLog(apiConfig.classNameOf(),
                                "${api.postShippingInfo(patientId, patientShippingAddy).request()} failed, have ${failOvers.size} fail overs to try."))
                        // Take the first fail over that succeeds
                        for (failOver in failOvers) {
                            val failOverReply = failOver()
                            if (failOverReply.isSuccess()) {
                                res = failOverReply
                                break
                            }
                        }
                    }
                    if (!res.isSuccess()) {
                        // Parse failures are logged with the raw text and the call description,
                        // then handled as if there were no error body.
                        val errorBodyObj = errorBody?.string()?.run {
                            try {
                                client.cookieStore.fromJson(ErrorResponse::class.java, this)
                            } catch (e: Exception) {
                                log(ErrorLog(apiConfig.classNameOf(), "Unable to json deserialize -> '$this' when calling ${api.postShippingInfo(patientId, patientShippingAddy)}", e))
                                null
                            }
                        }
                        res = errorMapper.map(errorCode, errorBodyObj)
                        log(res.toAnalyticEvent(apiConfig.classNameOf()))
                    }
                }
            }catch (e: Exception) {
                // Exceptions from the retried call or from reading the response are reported as
                // Other, with the request description in the message.
                res = ApiReply.Error(ApiErrorType.Other(e), "call() exception", "${api.postShippingInfo(patientId, patientShippingAddy)}.")
                log(res.toAnalyticEvent(apiConfig.classNameOf()))
            }
            res
        }catch (e: Exception) {
            val res = ApiReply.Error<A_2>(ApiErrorType.Other(e))
            log((res.toAnalyticEvent(this@ShippingRepository.classNameOf())))
            res
        }
    }
}
