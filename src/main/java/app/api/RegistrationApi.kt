/*
 * Sends the account, phone, activation and one-time-code requests of TallatroAuthApi and hands
 * each outcome back as an ApiReply. The only state kept between calls is the dependencies field:
 * every method builds its own config resolver, Retrofit service, mapper and RetryExecutor on each
 * call, so calls need no set order. Methods differ in three ways. The first is which status-code
 * mapper judges success. The second is whether config is resolved for TallatroRootApi.OTP
 * (startOtp, validateOtp, activateOtt) or with no root. The third is what happens to the body:
 * signUp alone reduces its reply to Success or UserAccountProvisioningFailed from the body text,
 * and the companion's createPatientAccount takes the instance as a parameter and adds a UTC
 * timestamp argument.
 */
package app.api

import U4.DefaultErrorMapper
import U4.OktaErrorPolicy
import U4.OtpStartErrorMapper
import U4.OtpValidateErrorMapper
import U4.OttActivateErrorMapper
import U4.SignupErrorMapper
import analytics.DebugLog
import analytics.ErrorLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import app.image.HttpClientManager
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.TallatroRootApi
import com.velrevex.tallatro.model.network.model.CreatePatientAccountRequest
import com.velrevex.tallatro.model.network.model.ErrorResponse
import com.velrevex.tallatro.model.network.model.OtpStartRequest
import com.velrevex.tallatro.model.network.model.OtpValidateRequest
import com.velrevex.tallatro.model.network.model.OttActivateRequest
import com.velrevex.tallatro.model.network.model.SignupRequest
import rd.ClickAction
import transition.RetryExecutor
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Every call here follows the same shape: resolve the API config, build a Retrofit service for
 * TallatroAuthApi, run the call through a RetryExecutor, then turn the status code and body into an
 * ApiReply. Exceptions never escape a method; each returns an ApiReply.Error instead and logs it
 * as an analytic event first.
 */
public class RegistrationApi(val dependencies: HttpClientManager) {
    /**
     * Calls the patient confirmation endpoint for the given ECP id and email.
     */
    fun checkEcpEmail(ecpId: String, email: String): ApiReply<*> {
               // HttpClientManager supplies every collaborator used below: the logger, getRetrofit
               // for building the service, and cookieStore for parsing error bodies.
               val coreContext = dependencies

        // The logger is read before the outer try, so both catch blocks can still report a failure
        // when resolving config or building the service throws.
        val logger = coreContext.logger

        // The outer try covers the setup steps: config, mapper, Retrofit, service and executor. A
        // failure there is caught at the bottom, where no service may exist yet to describe the
        // request.
        try {


            // No root is given, so the resolver uses its default API config. The three OTP methods
            // pass TallatroRootApi.OTP instead.
            val apiConfigResolver = ApiConfigResolver(coreContext)
            // This one config read feeds both the Retrofit instance and the executor's retry
            // limit, so the two agree for this call.
            val apiConfig = apiConfigResolver.config

            // This mapper's isSuccessful alone chooses the success branch below, and the same
            // instance is handed to the RetryExecutor.
            val statusCodeErrorMapper = SignupErrorMapper()

            // Fallbacks are ClickActions tried in list order after a failed HTTP status. The list
            // is local to this call, so nothing carries over from one call to the next.
            val errorResponseFallbacks = mutableListOf<ClickAction>()



            // A Retrofit instance is obtained from the resolved config on every call. Nothing in
            // this method keeps the service afterwards.
            val retrofit = coreContext.getRetrofit(apiConfig)
            // Retrofit's create returns a proxy whose methods only build Call objects. No request
            // is sent until the executor runs one.
            val apiService = retrofit.create(TallatroAuthApi::class.java)




            // apiReply starts as Loading and is replaced only by a successful fallback or by the
            // mapped error. The isSuccess test further down therefore sees Loading when no
            // fallback succeeded.
            var apiReply: ApiReply<*> = ApiReply.Loading<Any>()

            // The executor gets the resolver, the configured default retry limit and the same
            // mapper instance that isSuccessful is called on below.
            val retryExecutor = RetryExecutor(apiConfigResolver, apiConfig.httpConfig.defaultMaxRetries, statusCodeErrorMapper)

            // This inner try has the service in scope, so its catch can name the endpoint.
            // Anything thrown while executing, reading the response, running fallbacks, parsing or
            // mapping lands there.
            try {
                // The Call is built from ecpId and email and run by the executor, which returns a
                // Retrofit Response carrying both the parsed body and the raw OkHttp response.
                val rawResponse = retryExecutor.execute(apiService.getPatientConfirmation(ecpId, email), 0, 100.0)

                // Retrofit fills errorBody only for codes outside 200..299 and body only inside
                // that range, so at most one of the two is non-null.
                val errorBody =  rawResponse.errorBody()

                val responseInfo =  rawResponse.raw()

                // The code comes from the raw OkHttp response, so the mapper judges the real HTTP
                // status rather than Retrofit's own 2xx test.
                val statusCode = responseInfo.code
                val responseSuccess = statusCodeErrorMapper.isSuccessful(statusCode)
                val body = rawResponse.body()
                // Success by the mapper's rules need not mean 2xx. A 200 with a parsed body
                // becomes OnSuccessNext(body), while a 204, or any accepted non-2xx code where
                // body is null, gives a plain Success.
                return if (responseSuccess) {
                    if (body != null) {
                        ApiReply.OnSuccessNext(body)
                    } else {
                        ApiReply.Success()
                    }
                } else {

                    // Calling the service method again only builds a fresh, unsent Call, and
                    // request() describes its method and URL for the log. On a non-2xx code body
                    // prints as null here.
                    logger.log(DebugLog(apiConfigResolver.classNameOf(), "Http error code $statusCode for ${apiService.getPatientConfirmation(ecpId, email).request()}.  Body -> ${body}, Error body -> ${errorBody}"))

                    // Is there fail overs/fallback api calls
                    if(errorResponseFallbacks.isNotEmpty()) {

                        logger.log(DebugLog(apiConfigResolver.classNameOf(), "${apiService.getPatientConfirmation(ecpId, email).request()} failed, have ${errorResponseFallbacks.size} fail overs to try."))

                        // The label lets return@fallbacks leave only this run block. That ends the
                        // forEachIndexed loop after the first successful fallback while the method
                        // carries on below.
                        run fallbacks@{
                            // Each ClickAction's result is cast to ApiReply. A result of any other
                            // type makes the cast throw, and the catch below turns that into an
                            // Other error.
                            errorResponseFallbacks.forEachIndexed { index, eachClickAction ->
                                val reply = eachClickAction.invoke() as ApiReply<*>
                                if (reply.isSuccess()) {
                                    apiReply = reply
                                    // Stop executing fallback functions when one is successful
                                    return@fallbacks
                                }
                            }
                        }
                    }

                    // When a fallback reply is present, the HTTP error body is never read or
                    // mapped and the fallback reply is returned unchanged.
                    if (apiReply.isSuccess()) {
                        apiReply
                    }
                    else {
                        // jsonCookie stays null when there is no error body or it fails to parse,
                        // and map then works from the status code alone.
                        var jsonCookie : ErrorResponse? = null
                        if(errorBody != null) {
                            // Deserialize the error body
                            val cookieString = errorBody.string()
                            // string() consumes the OkHttp body, so the text is kept in
                            // cookieString and reused both for the parse and for the failure log.
                            try {
                                // cookieStore's fromJson turns the text into an ErrorResponse.
                                // Whatever it throws is logged and swallowed here, so a malformed
                                // body still produces a mapped error rather than an exception
                                // reply.
                                jsonCookie = coreContext.cookieStore.fromJson(ErrorResponse::class.java, cookieString)
                            } catch (e :  Exception) {
                                // This message interpolates the Call itself rather than its
                                // request, so the log shows the Call's toString.
                                logger.log(ErrorLog(apiConfigResolver.classNameOf(), message = "Unable to json deserialize -> '$cookieString' when calling ${apiService.getPatientConfirmation(ecpId, email)}", throwable = e))
                            }
                        }

                        // Map the status code and error body to an error reply
                        val _401_ErrorApiReply =  (retryExecutor.errorMapper as DefaultErrorMapper).map(statusCode, jsonCookie)
                        // Storing the mapped reply in apiReply makes the returned value the same
                        // object that is logged on the next line.
                        apiReply = _401_ErrorApiReply
                        // The error is logged as an analytic event under the resolver's class name
                        // before it is returned.
                        logger.log(_401_ErrorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))

                        apiReply // Should be an error
                    }
                }

            } catch (e: Exception) {
                // The Call's toString() is attached as message so the logged error
                // names the endpoint that threw.
                val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e), title = "call() exception", message = apiService.getPatientConfirmation(ecpId, email).toString() + ".")

                // The exception reply is logged under the resolver's name before it is returned.
                logger.log(errorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))
                return errorApiReply
            }

        } catch (e: Exception) {
            // Setup failures get an Other error with no title or message, since apiService may not
            // exist at this point.
            val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e))
            // apiConfigResolver is out of scope in this catch, so the log is tagged with this
            // class's name.
            logger.log(errorApiReply.toAnalyticEvent(this.classNameOf()))
            return errorApiReply
        }
    }


    /**
     * Signs up a new user; succeeds only when the response body reads "true".
     */

    fun signUp(registrationBody: SignupRequest): ApiReply<*> {
// Setup matches checkEcpEmail, but the HTTP outcome is kept rather than returned, so it can be
// reduced to a yes-or-no answer at the end.
val coreContext = dependencies

        val logger = coreContext.logger

        try {


            val apiConfigResolver = ApiConfigResolver(coreContext)
            val apiConfig = apiConfigResolver.config

            // DefaultErrorMapper judges success here, and the same instance goes into the
            // executor.
            val statusCodeErrorMapper = DefaultErrorMapper()

            val errorResponseFallbacks = mutableListOf<ClickAction>()



            val retrofit = coreContext.getRetrofit(apiConfig)
            val apiService = retrofit.create(TallatroAuthApi::class.java)




            var apiReply: ApiReply<*> = ApiReply.Loading<Any>()

            val retryExecutor = RetryExecutor(apiConfigResolver, apiConfig.httpConfig.defaultMaxRetries, statusCodeErrorMapper)

            // The whole inner try/catch is an expression. Its success reply, fallback reply,
            // mapped error or exception reply all flow into apiReplyStringResult instead of
            // leaving the method.
            val apiReplyStringResult: ApiReply<*> = try {
                // The registration body is handed to signUp and the resulting Call to the
                // executor. The Calls rebuilt later for log lines reuse the same body without
                // sending it.
                val rawResponse = retryExecutor.execute(apiService.signUp(registrationBody), 0, 100.0)

                val errorBody =  rawResponse.errorBody()

                val responseInfo =  rawResponse.raw()

                val statusCode = responseInfo.code
                val responseSuccess = statusCodeErrorMapper.isSuccessful(statusCode)
                val body = rawResponse.body()
                if (responseSuccess) {
                    if (body != null) {
                        // When the mapper accepts the code and a body exists, OnSuccessNext
                        // carries the text that is compared with true at the end. A body-less
                        // success carries nothing to compare.
                        ApiReply.OnSuccessNext(body)
                    } else {
                        ApiReply.Success()
                    }
                } else {

                    // The failure log rebuilds an unsent Call from registrationBody only to print
                    // its request line.
                    logger.log(DebugLog(apiConfigResolver.classNameOf(), "Http error code $statusCode for ${apiService.signUp(registrationBody).request()}.  Body -> ${body}, Error body -> ${errorBody}"))

                    // Is there fail overs/fallback api calls
                    if(errorResponseFallbacks.isNotEmpty()) {

                        logger.log(DebugLog(apiConfigResolver.classNameOf(), "${apiService.signUp(registrationBody).request()} failed, have ${errorResponseFallbacks.size} fail overs to try."))

                        run fallbacks@{
                            errorResponseFallbacks.forEachIndexed { index, eachClickAction ->
                                val reply = eachClickAction.invoke() as ApiReply<*>
                                if (reply.isSuccess()) {
                                    apiReply = reply
                                    // Stop executing fallback functions when one is successful
                                    return@fallbacks
                                }
                            }
                        }
                    }

                    if (apiReply.isSuccess()) {
                        apiReply
                    }
                    else {
                        var jsonCookie : ErrorResponse? = null
                        if(errorBody != null) {
                            // Deserialize the error body
                            val cookieString = errorBody.string()
                            try {
                                // A parse failure here leaves jsonCookie null, and the mapped
                                // error is then built from the status code alone.
                                jsonCookie = coreContext.cookieStore.fromJson(ErrorResponse::class.java, cookieString)
                            } catch (e :  Exception) {
                                logger.log(ErrorLog(apiConfigResolver.classNameOf(), message = "Unable to json deserialize -> '$cookieString' when calling ${apiService.signUp(registrationBody)}", throwable = e))
                            }
                        }

                        // Map the status code and error body to an error reply
                        val _401_ErrorApiReply =  (retryExecutor.errorMapper as DefaultErrorMapper).map(statusCode, jsonCookie)
                        // Unlike the other methods, the mapped reply is not stored in apiReply. It
                        // is logged and becomes the block's value directly.
                        logger.log(_401_ErrorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))

                        _401_ErrorApiReply
                    }
                }

            } catch (e: Exception) {
                // Because this exception reply is the block's value rather than a return, it too
                // goes through the true check below.
                val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e), title = "call() exception", message = apiService.signUp(registrationBody).toString() + ".")

                logger.log(errorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))
                errorApiReply
            }

            // The reply's data must be a String or null, since any other type makes the cast throw
            // and sends control to the outer catch. Text is trimmed and lowercased first, so "
            // TRUE " still matches.
            return when((apiReplyStringResult.toData() as String?)?.trim()?.lowercase()) {
                "true" -> {
                    // The success reply carries no data, so the body text itself is not passed on
                    // to the caller.
                    ApiReply.Success<Any>()
                }
                else -> {
                    // Everything else ends here: false, empty or null data, and the mapped HTTP
                    // error or exception reply unless its data reads true. Those were logged
                    // above, but the caller receives UserAccountProvisioningFailed in their place.
                    ApiReply.Error<Any>(  ApiErrorType.UserAccountProvisioningFailed )
                }
            }

        } catch (e: Exception) {
            // Setup failures and a failed String cast in the when both end up here as an Other
            // error.
            val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(errorApiReply.toAnalyticEvent(this.classNameOf()))
            return errorApiReply
        }
    }


    /**
     * Calls getPhoneNumberOptIns for fullPhoneNumber using the default config and
     * DefaultErrorMapper. It follows the checkEcpEmail flow and returns the reply straight from
     * the inner block.
     */
    fun checkPhoneNumber(fullPhoneNumber: String): ApiReply<*> {

             val coreContext = dependencies

        val logger = coreContext.logger

        try {


            val apiConfigResolver = ApiConfigResolver(coreContext)
            val apiConfig = apiConfigResolver.config

            // The default mapper both picks the branch below and travels into the executor.
            val statusCodeErrorMapper = DefaultErrorMapper()

            val errorResponseFallbacks = mutableListOf<ClickAction>()



            val retrofit = coreContext.getRetrofit(apiConfig)
            val apiService = retrofit.create(TallatroAuthApi::class.java)




            // Loading is only a placeholder; a caller never receives it unless a fallback replaced
            // it with a reply that reports success.
            var apiReply: ApiReply<*> = ApiReply.Loading<Any>()

            val retryExecutor = RetryExecutor(apiConfigResolver, apiConfig.httpConfig.defaultMaxRetries, statusCodeErrorMapper)

            try {
                // fullPhoneNumber is passed to the service as given, and this method does no
                // formatting or validation of it.
                val rawResponse = retryExecutor.execute(apiService.getPhoneNumberOptIns(fullPhoneNumber), 0, 100.0)

                val errorBody =  rawResponse.errorBody()

                val responseInfo =  rawResponse.raw()

                val statusCode = responseInfo.code
                val responseSuccess = statusCodeErrorMapper.isSuccessful(statusCode)
                val body = rawResponse.body()
                // The reply is OnSuccessNext only when the mapper accepts the code and Retrofit
                // parsed a body. An accepted 204 gives Success.
                return if (responseSuccess) {
                    if (body != null) {
                        ApiReply.OnSuccessNext(body)
                    } else {
                        ApiReply.Success()
                    }
                } else {

                    logger.log(DebugLog(apiConfigResolver.classNameOf(), "Http error code $statusCode for ${apiService.getPhoneNumberOptIns(fullPhoneNumber).request()}.  Body -> ${body}, Error body -> ${errorBody}"))

                    // Is there fail overs/fallback api calls
                    if(errorResponseFallbacks.isNotEmpty()) {

                        logger.log(DebugLog(apiConfigResolver.classNameOf(), "${apiService.getPhoneNumberOptIns(fullPhoneNumber).request()} failed, have ${errorResponseFallbacks.size} fail overs to try."))

                        run fallbacks@{
                            errorResponseFallbacks.forEachIndexed { index, eachClickAction ->
                                val reply = eachClickAction.invoke() as ApiReply<*>
                                if (reply.isSuccess()) {
                                    apiReply = reply
                                    // Stop executing fallback functions when one is successful
                                    return@fallbacks
                                }
                            }
                        }
                    }

                    if (apiReply.isSuccess()) {
                        apiReply
                    }
                    else {
                        var jsonCookie : ErrorResponse? = null
                        if(errorBody != null) {
                            // Deserialize the error body
                            val cookieString = errorBody.string()
                            try {
                                // A body that cannot be parsed still leads to a mapped error,
                                // because the failure is caught and jsonCookie simply stays null.
                                jsonCookie = coreContext.cookieStore.fromJson(ErrorResponse::class.java, cookieString)
                            } catch (e :  Exception) {
                                logger.log(ErrorLog(apiConfigResolver.classNameOf(), message = "Unable to json deserialize -> '$cookieString' when calling ${apiService.getPhoneNumberOptIns(fullPhoneNumber)}", throwable = e))
                            }
                        }

                        // Map the status code and error body to an error reply
                        val _401_ErrorApiReply =  (retryExecutor.errorMapper as DefaultErrorMapper).map(statusCode, jsonCookie)
                        // As in checkEcpEmail, the mapped error replaces Loading in apiReply
                        // before it is logged and returned.
                        apiReply = _401_ErrorApiReply
                        logger.log(_401_ErrorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))

                        apiReply // Should be an error
                    }
                }

            } catch (e: Exception) {
                // Rebuilding the Call for the message does not send it. If the rebuild itself
                // throws, the outer catch answers instead, without title or message.
                val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e), title = "call() exception", message = apiService.getPhoneNumberOptIns(fullPhoneNumber).toString() + ".")

                logger.log(errorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))
                return errorApiReply
            }



        } catch (e: Exception) {
            // Reached only when setup or the logger path outside the inner try throws, and the
            // reply carries just the exception.
            val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(errorApiReply.toAnalyticEvent(this.classNameOf()))
            return errorApiReply
        }
    }



    /**
     * Activates an account with the given activation token.
     */
    fun activateWithToken(activationToken: String): ApiReply<*> {
        // Same flow as checkPhoneNumber. Only the service call differs: getActivation with the
        // token.
        val coreContext = dependencies

        val logger = coreContext.logger

        try {


            val apiConfigResolver = ApiConfigResolver(coreContext)
            val apiConfig = apiConfigResolver.config

            // DefaultErrorMapper decides which activation status codes count as success.
            val statusCodeErrorMapper = DefaultErrorMapper()

            val errorResponseFallbacks = mutableListOf<ClickAction>()



            val retrofit = coreContext.getRetrofit(apiConfig)
            val apiService = retrofit.create(TallatroAuthApi::class.java)




            var apiReply: ApiReply<*> = ApiReply.Loading<Any>()

            val retryExecutor = RetryExecutor(apiConfigResolver, apiConfig.httpConfig.defaultMaxRetries, statusCodeErrorMapper)

            try {
                // The token is passed to getActivation as given, with no check for blank input in
                // this method.
                val rawResponse = retryExecutor.execute(apiService.getActivation(activationToken), 0, 100.0)

                val errorBody =  rawResponse.errorBody()

                val responseInfo =  rawResponse.raw()

                val statusCode = responseInfo.code
                val responseSuccess = statusCodeErrorMapper.isSuccessful(statusCode)
                val body = rawResponse.body()
                // Activation succeeds on whatever codes DefaultErrorMapper accepts, and a success
                // with no body, such as a 204, becomes a plain Success.
                return if (responseSuccess) {
                    if (body != null) {
                        ApiReply.OnSuccessNext(body)
                    } else {
                        ApiReply.Success()
                    }
                } else {

                    logger.log(DebugLog(apiConfigResolver.classNameOf(), "Http error code $statusCode for ${apiService.getActivation(activationToken).request()}.  Body -> ${body}, Error body -> ${errorBody}"))

                    // Is there fail overs/fallback api calls
                    if(errorResponseFallbacks.isNotEmpty()) {

                        logger.log(DebugLog(apiConfigResolver.classNameOf(), "${apiService.getActivation(activationToken).request()} failed, have ${errorResponseFallbacks.size} fail overs to try."))

                        run fallbacks@{
                            errorResponseFallbacks.forEachIndexed { index, eachClickAction ->
                                val reply = eachClickAction.invoke() as ApiReply<*>
                                if (reply.isSuccess()) {
                                    apiReply = reply
                                    // Stop executing fallback functions when one is successful
                                    return@fallbacks
                                }
                            }
                        }
                    }

                    if (apiReply.isSuccess()) {
                        apiReply
                    }
                    else {
                        var jsonCookie : ErrorResponse? = null
                        if(errorBody != null) {
                            // Deserialize the error body
                            val cookieString = errorBody.string()
                            try {
                                // A body that fails to parse leaves jsonCookie null, so a 400 with
                                // unreadable text is mapped from 400 and null.
                                jsonCookie = coreContext.cookieStore.fromJson(ErrorResponse::class.java, cookieString)
                            } catch (e :  Exception) {
                                logger.log(ErrorLog(apiConfigResolver.classNameOf(), message = "Unable to json deserialize -> '$cookieString' when calling ${apiService.getActivation(activationToken)}", throwable = e))
                            }
                        }

                        // Map the status code and error body to an error reply
                        val _401_ErrorApiReply =  (retryExecutor.errorMapper as DefaultErrorMapper).map(statusCode, jsonCookie)
                        apiReply = _401_ErrorApiReply
                        logger.log(_401_ErrorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))

                        apiReply // Should be an error
                    }
                }

            } catch (e: Exception) {
                // The message names the activation Call, so the logged error says which endpoint
                // threw.
                val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e), title = "call() exception", message = apiService.getActivation(activationToken).toString() + ".")

                logger.log(errorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))
                return errorApiReply
            }



        } catch (e: Exception) {
            // Setup errors before the service exists are reported as a bare Other error.
            val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(errorApiReply.toAnalyticEvent(this.classNameOf()))
            return errorApiReply
        }
    }

    /**
     * Checks the user registration status for the given email and phone number.
     */
    fun checkUserRegistration(email: String, phoneNumber: String): ApiReply<*> {
                // Queries registration status for an email and phone pair. The success test uses
                // the policy built below, while the failure path maps through the executor's
                // errorMapper.
                val coreContext = dependencies

        val logger = coreContext.logger

        try {


            val apiConfigResolver = ApiConfigResolver(coreContext)
            val apiConfig = apiConfigResolver.config

            // This policy's isSuccessful sets the branch below and is handed to the executor,
            // whose errorMapper property is what the failure path maps with.
            val statusCodeErrorMapper = OktaErrorPolicy()

            val errorResponseFallbacks = mutableListOf<ClickAction>()



            val retrofit = coreContext.getRetrofit(apiConfig)
            val apiService = retrofit.create(TallatroAuthApi::class.java)




            var apiReply: ApiReply<*> = ApiReply.Loading<Any>()

            val retryExecutor = RetryExecutor(apiConfigResolver, apiConfig.httpConfig.defaultMaxRetries, statusCodeErrorMapper)

            try {
                // Both values go to getUserRegistration as given, and empty strings are not
                // rejected in this method.
                val rawResponse = retryExecutor.execute(apiService.getUserRegistration(email, phoneNumber), 0, 100.0)

                val errorBody =  rawResponse.errorBody()

                val responseInfo =  rawResponse.raw()

                val statusCode = responseInfo.code
                val responseSuccess = statusCodeErrorMapper.isSuccessful(statusCode)
                val body = rawResponse.body()
                // A code the policy accepts yields the parsed body in OnSuccessNext when one
                // exists, or a plain Success when Retrofit left body null.
                return if (responseSuccess) {
                    if (body != null) {
                        ApiReply.OnSuccessNext(body)
                    } else {
                        ApiReply.Success()
                    }
                } else {

                    logger.log(DebugLog(apiConfigResolver.classNameOf(), "Http error code $statusCode for ${apiService.getUserRegistration(email, phoneNumber).request()}.  Body -> ${body}, Error body -> ${errorBody}"))

                    // Is there fail overs/fallback api calls
                    if(errorResponseFallbacks.isNotEmpty()) {

                        logger.log(DebugLog(apiConfigResolver.classNameOf(), "${apiService.getUserRegistration(email, phoneNumber).request()} failed, have ${errorResponseFallbacks.size} fail overs to try."))

                        run fallbacks@{
                            errorResponseFallbacks.forEachIndexed { index, eachClickAction ->
                                val reply = eachClickAction.invoke() as ApiReply<*>
                                if (reply.isSuccess()) {
                                    apiReply = reply
                                    // Stop executing fallback functions when one is successful
                                    return@fallbacks
                                }
                            }
                        }
                    }

                    if (apiReply.isSuccess()) {
                        apiReply
                    }
                    else {
                        var jsonCookie : ErrorResponse? = null
                        if(errorBody != null) {
                            // Deserialize the error body
                            val cookieString = errorBody.string()
                            try {
                                // The parsed ErrorResponse, or null, is what map receives along
                                // with the status code.
                                jsonCookie = coreContext.cookieStore.fromJson(ErrorResponse::class.java, cookieString)
                            } catch (e :  Exception) {
                                logger.log(ErrorLog(apiConfigResolver.classNameOf(), message = "Unable to json deserialize -> '$cookieString' when calling ${apiService.getUserRegistration(email, phoneNumber)}", throwable = e))
                            }
                        }

                        // Map the status code and error body to an error reply
                        val _401_ErrorApiReply =  (retryExecutor.errorMapper as DefaultErrorMapper).map(statusCode, jsonCookie)
                        // The mapped error is kept in apiReply so the returned value matches the
                        // logged analytic event.
                        apiReply = _401_ErrorApiReply
                        logger.log(_401_ErrorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))

                        apiReply // Should be an error
                    }
                }

            } catch (e: Exception) {
                // Any throw from executing, parsing or mapping is reported with the Call's text as
                // message.
                val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e), title = "call() exception", message = apiService.getUserRegistration(email, phoneNumber).toString() + ".")

                logger.log(errorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))
                return errorApiReply
            }



        } catch (e: Exception) {
            // The outer catch tags the log with this class because the resolver is not in scope
            // here.
            val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(errorApiReply.toAnalyticEvent(this.classNameOf()))
            return errorApiReply
        }
    }


    /**
     * Starts an OTP flow. Config is resolved for TallatroRootApi.OTP, and OtpStartErrorMapper decides
     * which status codes count as success.
     */
    fun startOtp(otpStartBody: OtpStartRequest): ApiReply<*> {
                // Same flow as the other calls, but built on the OTP root config, with the start
                // body sent as the request.
                val coreContext = dependencies

        val logger = coreContext.logger

        try {


            // Resolving against TallatroRootApi.OTP means the Retrofit instance below is built from
            // that root's config rather than the one used when no root is given, as in the non-OTP
            // calls.
            val apiConfigResolver = ApiConfigResolver(coreContext, TallatroRootApi.OTP)
            // The retry limit read below comes from this OTP config, so OTP calls can retry a
            // different number of times than calls built on the default config.
            val apiConfig = apiConfigResolver.config

            val statusCodeErrorMapper = OtpStartErrorMapper()

            val errorResponseFallbacks = mutableListOf<ClickAction>()



            // getRetrofit receives the OTP config, so this service is built for the OTP root
            // rather than the default one.
            val retrofit = coreContext.getRetrofit(apiConfig)
            val apiService = retrofit.create(TallatroAuthApi::class.java)




            var apiReply: ApiReply<*> = ApiReply.Loading<Any>()

            val retryExecutor = RetryExecutor(apiConfigResolver, apiConfig.httpConfig.defaultMaxRetries, statusCodeErrorMapper)

            try {
                // The request body is handed to startOtp and the resulting Call to the executor.
                // Later log lines rebuild a Call from the same body without sending it.
                val rawResponse = retryExecutor.execute(apiService.startOtp(otpStartBody), 0, 100.0)

                val errorBody =  rawResponse.errorBody()

                val responseInfo =  rawResponse.raw()

                val statusCode = responseInfo.code
                val responseSuccess = statusCodeErrorMapper.isSuccessful(statusCode)
                val body = rawResponse.body()
                // A body-less success that the mapper allows returns Success; otherwise the parsed
                // body rides in OnSuccessNext.
                return if (responseSuccess) {
                    if (body != null) {
                        ApiReply.OnSuccessNext(body)
                    } else {
                        ApiReply.Success()
                    }
                } else {

                    logger.log(DebugLog(apiConfigResolver.classNameOf(), "Http error code $statusCode for ${apiService.startOtp(otpStartBody).request()}.  Body -> ${body}, Error body -> ${errorBody}"))

                    // Is there fail overs/fallback api calls
                    if(errorResponseFallbacks.isNotEmpty()) {

                        logger.log(DebugLog(apiConfigResolver.classNameOf(), "${apiService.startOtp(otpStartBody).request()} failed, have ${errorResponseFallbacks.size} fail overs to try."))

                        run fallbacks@{
                            errorResponseFallbacks.forEachIndexed { index, eachClickAction ->
                                val reply = eachClickAction.invoke() as ApiReply<*>
                                if (reply.isSuccess()) {
                                    apiReply = reply
                                    // Stop executing fallback functions when one is successful
                                    return@fallbacks
                                }
                            }
                        }
                    }

                    if (apiReply.isSuccess()) {
                        apiReply
                    }
                    else {
                        var jsonCookie : ErrorResponse? = null
                        if(errorBody != null) {
                            // Deserialize the error body
                            val cookieString = errorBody.string()
                            try {
                                // Parse failures are logged with the raw text, and mapping then
                                // proceeds with a null ErrorResponse.
                                jsonCookie = coreContext.cookieStore.fromJson(ErrorResponse::class.java, cookieString)
                            } catch (e :  Exception) {
                                logger.log(ErrorLog(apiConfigResolver.classNameOf(), message = "Unable to json deserialize -> '$cookieString' when calling ${apiService.startOtp(otpStartBody)}", throwable = e))
                            }
                        }

                        // Map the status code and error body to an error reply
                        val _401_ErrorApiReply =  (retryExecutor.errorMapper as DefaultErrorMapper).map(statusCode, jsonCookie)
                        // The mapped error replaces Loading so the logged and returned replies are
                        // one object.
                        apiReply = _401_ErrorApiReply
                        logger.log(_401_ErrorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))

                        apiReply // Should be an error
                    }
                }

            } catch (e: Exception) {
                // The exception reply names the startOtp Call, built fresh and unsent, as its
                // message.
                val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e), title = "call() exception", message = apiService.startOtp(otpStartBody).toString() + ".")

                logger.log(errorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))
                return errorApiReply
            }



        } catch (e: Exception) {
            // Setup failures, including resolving the OTP config, end here as an Other error.
            val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(errorApiReply.toAnalyticEvent(this.classNameOf()))
            return errorApiReply
        }
    }

    /**
     * Validates an OTP against the TallatroRootApi.OTP config; OtpValidateErrorMapper decides which
     * status codes count as success.
     */
    fun validateOtp(otpValidateBody: OtpValidateRequest): ApiReply<*> {
        // Mirrors startOtp: OTP root config, its own success mapper, and the reply returned
        // straight from the inner block.
        val coreContext = dependencies

        val logger = coreContext.logger

        try {


            // Passing TallatroRootApi.OTP keeps validation on the same config that startOtp
            // resolves.
            val apiConfigResolver = ApiConfigResolver(coreContext, TallatroRootApi.OTP)
            val apiConfig = apiConfigResolver.config

            val statusCodeErrorMapper = OtpValidateErrorMapper()

            val errorResponseFallbacks = mutableListOf<ClickAction>()



            val retrofit = coreContext.getRetrofit(apiConfig)
            val apiService = retrofit.create(TallatroAuthApi::class.java)




            var apiReply: ApiReply<*> = ApiReply.Loading<Any>()

            val retryExecutor = RetryExecutor(apiConfigResolver, apiConfig.httpConfig.defaultMaxRetries, statusCodeErrorMapper)

            try {
                // The validate body is wrapped in a Call and run through the executor with the OTP
                // retry limit.
                val rawResponse = retryExecutor.execute(apiService.validateOtp(otpValidateBody), 0, 100.0)

                val errorBody =  rawResponse.errorBody()

                val responseInfo =  rawResponse.raw()

                val statusCode = responseInfo.code
                val responseSuccess = statusCodeErrorMapper.isSuccessful(statusCode)
                val body = rawResponse.body()
                // Validation counts as passed whenever the mapper accepts the code. Whether a body
                // exists only decides between OnSuccessNext and Success.
                return if (responseSuccess) {
                    if (body != null) {
                        ApiReply.OnSuccessNext(body)
                    } else {
                        ApiReply.Success()
                    }
                } else {

                    logger.log(DebugLog(apiConfigResolver.classNameOf(), "Http error code $statusCode for ${apiService.validateOtp(otpValidateBody).request()}.  Body -> ${body}, Error body -> ${errorBody}"))

                    // Is there fail overs/fallback api calls
                    if(errorResponseFallbacks.isNotEmpty()) {

                        logger.log(DebugLog(apiConfigResolver.classNameOf(), "${apiService.validateOtp(otpValidateBody).request()} failed, have ${errorResponseFallbacks.size} fail overs to try."))

                        run fallbacks@{
                            errorResponseFallbacks.forEachIndexed { index, eachClickAction ->
                                val reply = eachClickAction.invoke() as ApiReply<*>
                                if (reply.isSuccess()) {
                                    apiReply = reply
                                    // Stop executing fallback functions when one is successful
                                    return@fallbacks
                                }
                            }
                        }
                    }

                    if (apiReply.isSuccess()) {
                        apiReply
                    }
                    else {
                        var jsonCookie : ErrorResponse? = null
                        if(errorBody != null) {
                            // Deserialize the error body
                            val cookieString = errorBody.string()
                            try {
                                jsonCookie = coreContext.cookieStore.fromJson(ErrorResponse::class.java, cookieString)
                            } catch (e :  Exception) {
                                logger.log(ErrorLog(apiConfigResolver.classNameOf(), message = "Unable to json deserialize -> '$cookieString' when calling ${apiService.validateOtp(otpValidateBody)}", throwable = e))
                            }
                        }

                        // Map the status code and error body to an error reply
                        val _401_ErrorApiReply =  (retryExecutor.errorMapper as DefaultErrorMapper).map(statusCode, jsonCookie)
                        // The mapped error is stored, logged as an analytic event, then returned.
                        apiReply = _401_ErrorApiReply
                        logger.log(_401_ErrorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))

                        apiReply // Should be an error
                    }
                }

            } catch (e: Exception) {
                // Exceptions during validation return an Other error naming the validateOtp Call.
                val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e), title = "call() exception", message = apiService.validateOtp(otpValidateBody).toString() + ".")

                logger.log(errorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))
                return errorApiReply
            }



        } catch (e: Exception) {
            // Failures before the service is built, such as resolving the OTP config, return a
            // bare Other error.
            val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(errorApiReply.toAnalyticEvent(this.classNameOf()))
            return errorApiReply
        }
    }

    /**
     * Activates a one-time token against the TallatroRootApi.OTP config; OttActivateErrorMapper
     * decides which status codes count as success.
     */
    fun activateOtt(ottActivate: OttActivateRequest): ApiReply<*> {
                // Mirrors startOtp and validateOtp on the OTP root, sending the activation request
                // to activateOtt.
                val coreContext = dependencies

        val logger = coreContext.logger

        try {


            // The OTP root is resolved here too, so activation uses the same config as the other
            // OTP calls.
            val apiConfigResolver = ApiConfigResolver(coreContext, TallatroRootApi.OTP)
            val apiConfig = apiConfigResolver.config

            val statusCodeErrorMapper = OttActivateErrorMapper()

            val errorResponseFallbacks = mutableListOf<ClickAction>()



            val retrofit = coreContext.getRetrofit(apiConfig)
            val apiService = retrofit.create(TallatroAuthApi::class.java)




            var apiReply: ApiReply<*> = ApiReply.Loading<Any>()

            val retryExecutor = RetryExecutor(apiConfigResolver, apiConfig.httpConfig.defaultMaxRetries, statusCodeErrorMapper)

            try {
                // The activation request is sent once as built and handed to the executor.
                val rawResponse = retryExecutor.execute(apiService.activateOtt(ottActivate), 0, 100.0)

                val errorBody =  rawResponse.errorBody()

                val responseInfo =  rawResponse.raw()

                val statusCode = responseInfo.code
                val responseSuccess = statusCodeErrorMapper.isSuccessful(statusCode)
                val body = rawResponse.body()
                // Which codes count as activated is decided solely by the mapper's isSuccessful,
                // not by Retrofit's 2xx test.
                return if (responseSuccess) {
                    if (body != null) {
                        ApiReply.OnSuccessNext(body)
                    } else {
                        ApiReply.Success()
                    }
                } else {

                    logger.log(DebugLog(apiConfigResolver.classNameOf(), "Http error code $statusCode for ${apiService.activateOtt(ottActivate).request()}.  Body -> ${body}, Error body -> ${errorBody}"))

                    // Is there fail overs/fallback api calls
                    if(errorResponseFallbacks.isNotEmpty()) {

                        logger.log(DebugLog(apiConfigResolver.classNameOf(), "${apiService.activateOtt(ottActivate).request()} failed, have ${errorResponseFallbacks.size} fail overs to try."))

                        run fallbacks@{
                            errorResponseFallbacks.forEachIndexed { index, eachClickAction ->
                                val reply = eachClickAction.invoke() as ApiReply<*>
                                if (reply.isSuccess()) {
                                    apiReply = reply
                                    // Stop executing fallback functions when one is successful
                                    return@fallbacks
                                }
                            }
                        }
                    }

                    if (apiReply.isSuccess()) {
                        apiReply
                    }
                    else {
                        var jsonCookie : ErrorResponse? = null
                        if(errorBody != null) {
                            // Deserialize the error body
                            val cookieString = errorBody.string()
                            try {
                                jsonCookie = coreContext.cookieStore.fromJson(ErrorResponse::class.java, cookieString)
                            } catch (e :  Exception) {
                                logger.log(ErrorLog(apiConfigResolver.classNameOf(), message = "Unable to json deserialize -> '$cookieString' when calling ${apiService.activateOtt(ottActivate)}", throwable = e))
                            }
                        }

                        // Map the status code and error body to an error reply
                        val _401_ErrorApiReply =  (retryExecutor.errorMapper as DefaultErrorMapper).map(statusCode, jsonCookie)
                        // The mapped error becomes apiReply and is logged before being returned.
                        apiReply = _401_ErrorApiReply
                        logger.log(_401_ErrorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))

                        apiReply // Should be an error
                    }
                }

            } catch (e: Exception) {
                // An exception reply names the activateOtt Call in its message.
                val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e), title = "call() exception", message = apiService.activateOtt(ottActivate).toString() + ".")

                logger.log(errorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))
                return errorApiReply
            }



        } catch (e: Exception) {
            // Setup failures here give an Other error tagged with this class's name.
            val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(errorApiReply.toAnalyticEvent(this.classNameOf()))
            return errorApiReply
        }
    }

    /**
     * Sends phoneNumberValue to validatePhoneNumber using the default config and
     * DefaultErrorMapper. A body from a successful check comes back in OnSuccessNext.
     */
    fun validatePhoneNumber(phoneNumberValue: String): ApiReply<*> {
              val coreContext = dependencies

        val logger = coreContext.logger

        try {


            val apiConfigResolver = ApiConfigResolver(coreContext)
            val apiConfig = apiConfigResolver.config

            val statusCodeErrorMapper = DefaultErrorMapper()

            val errorResponseFallbacks = mutableListOf<ClickAction>()



            val retrofit = coreContext.getRetrofit(apiConfig)
            val apiService = retrofit.create(TallatroAuthApi::class.java)




            var apiReply: ApiReply<*> = ApiReply.Loading<Any>()

            val retryExecutor = RetryExecutor(apiConfigResolver, apiConfig.httpConfig.defaultMaxRetries, statusCodeErrorMapper)

            try {
                // The value is passed through as given, so any formatting is left to the caller
                // and the server.
                val rawResponse = retryExecutor.execute(apiService.validatePhoneNumber(phoneNumberValue), 0, 100.0)

                val errorBody =  rawResponse.errorBody()

                val responseInfo =  rawResponse.raw()

                val statusCode = responseInfo.code
                val responseSuccess = statusCodeErrorMapper.isSuccessful(statusCode)
                val body = rawResponse.body()
                // A success without a parsed body, such as a 204, returns Success with no data.
                return if (responseSuccess) {
                    if (body != null) {
                        ApiReply.OnSuccessNext(body)
                    } else {
                        ApiReply.Success()
                    }
                } else {

                    logger.log(DebugLog(apiConfigResolver.classNameOf(), "Http error code $statusCode for ${apiService.validatePhoneNumber(phoneNumberValue).request()}.  Body -> ${body}, Error body -> ${errorBody}"))

                    // Is there fail overs/fallback api calls
                    if(errorResponseFallbacks.isNotEmpty()) {

                        logger.log(DebugLog(apiConfigResolver.classNameOf(), "${apiService.validatePhoneNumber(phoneNumberValue).request()} failed, have ${errorResponseFallbacks.size} fail overs to try."))

                        run fallbacks@{
                            errorResponseFallbacks.forEachIndexed { index, eachClickAction ->
                                val reply = eachClickAction.invoke() as ApiReply<*>
                                if (reply.isSuccess()) {
                                    apiReply = reply
                                    // Stop executing fallback functions when one is successful
                                    return@fallbacks
                                }
                            }
                        }
                    }

                    if (apiReply.isSuccess()) {
                        apiReply
                    }
                    else {
                        var jsonCookie : ErrorResponse? = null
                        if(errorBody != null) {
                            // Deserialize the error body
                            val cookieString = errorBody.string()
                            try {
                                jsonCookie = coreContext.cookieStore.fromJson(ErrorResponse::class.java, cookieString)
                            } catch (e :  Exception) {
                                logger.log(ErrorLog(apiConfigResolver.classNameOf(), message = "Unable to json deserialize -> '$cookieString' when calling ${apiService.validatePhoneNumber(phoneNumberValue)}", throwable = e))
                            }
                        }

                        // Map the status code and error body to an error reply
                        val _401_ErrorApiReply =  (retryExecutor.errorMapper as DefaultErrorMapper).map(statusCode, jsonCookie)
                        // The mapped error replaces Loading before it is logged and returned.
                        apiReply = _401_ErrorApiReply
                        logger.log(_401_ErrorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))

                        apiReply // Should be an error
                    }
                }

            } catch (e: Exception) {
                // The exception reply's message names the validatePhoneNumber Call.
                val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e), title = "call() exception", message = apiService.validatePhoneNumber(phoneNumberValue).toString() + ".")

                logger.log(errorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))
                return errorApiReply
            }



        } catch (e: Exception) {
            // Setup failures return an Other error with no title or message.
            val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e))
            logger.log(errorApiReply.toAnalyticEvent(this.classNameOf()))
            return errorApiReply
        }
    }

    /**
     * Lives in the companion, so it cannot reach an instance's dependencies and takes the
     * RegistrationApi as a parameter.
     */
    companion object {
        /**
         * Creates a patient account, passing the current UTC time as the first argument.
         */
        @JvmStatic
        fun createPatientAccount(registrationApi: RegistrationApi, createPatientAccount: CreatePatientAccountRequest): ApiReply<*> {
            // @JvmStatic lets Java call this as RegistrationApi.createPatientAccount(...). The
            // time is taken once, before the try, so the sent Call and the Calls rebuilt for logs
            // all carry the same timestamp.
            val currentTime = ZonedDateTime.now(ZoneOffset.UTC)
            // Milliseconds are zero-padded to three digits, so 09:05:03 with 7 ms prints as
            // T09:05:03.007Z. The literal Z matches the offset only because the time was taken in
            // UTC.
            val currentTimestamp = currentTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            // All collaborators come from the passed instance's dependencies, exactly as the
            // instance methods read them from their own field.
            val coreContext = registrationApi.dependencies

            val logger = coreContext.logger

            try {

                // No root is given, so this uses the default API config like the non-OTP instance
                // methods.
                val apiConfigResolver = ApiConfigResolver(coreContext)
                val apiConfig = apiConfigResolver.config

                val statusCodeErrorMapper = DefaultErrorMapper()

                val errorResponseFallbacks = mutableListOf<ClickAction>()



                val retrofit = coreContext.getRetrofit(apiConfig)
                val apiService = retrofit.create(TallatroAuthApi::class.java)




                var apiReply: ApiReply<*> = ApiReply.Loading<Any>()

                val retryExecutor = RetryExecutor(apiConfigResolver, apiConfig.httpConfig.defaultMaxRetries, statusCodeErrorMapper)

                try {
                    // The timestamp goes as the first argument, ahead of the account request.
                    val rawResponse = retryExecutor.execute(apiService.createPatientAccount(currentTimestamp, createPatientAccount), 0, 100.0)

                    val errorBody =  rawResponse.errorBody()

                    val responseInfo =  rawResponse.raw()

                    val statusCode = responseInfo.code
                    val responseSuccess = statusCodeErrorMapper.isSuccessful(statusCode)
                    val body = rawResponse.body()
                    // The reply is returned straight from the inner block: OnSuccessNext with the
                    // body, or Success when the accepted response had none.
                    return if (responseSuccess) {
                        if (body != null) {
                            ApiReply.OnSuccessNext(body)
                        } else {
                            ApiReply.Success()
                        }
                    } else {

                        // The log rebuilds the Call with the same timestamp and request, so the
                        // printed request line matches what was sent.
                        logger.log(DebugLog(apiConfigResolver.classNameOf(), "Http error code $statusCode for ${apiService.createPatientAccount(currentTimestamp, createPatientAccount).request()}.  Body -> ${body}, Error body -> ${errorBody}"))

                        // Is there fail overs/fallback api calls
                        if(errorResponseFallbacks.isNotEmpty()) {

                            logger.log(DebugLog(apiConfigResolver.classNameOf(), "${apiService.createPatientAccount(currentTimestamp, createPatientAccount).request()} failed, have ${errorResponseFallbacks.size} fail overs to try."))

                            run fallbacks@{
                                errorResponseFallbacks.forEachIndexed { index, eachClickAction ->
                                    val reply = eachClickAction.invoke() as ApiReply<*>
                                    if (reply.isSuccess()) {
                                        apiReply = reply
                                        // Stop executing fallback functions when one is successful
                                        return@fallbacks
                                    }
                                }
                            }
                        }

                        if (apiReply.isSuccess()) {
                            apiReply
                        }
                        else {
                            var jsonCookie : ErrorResponse? = null
                            if(errorBody != null) {
                                // Deserialize the error body
                                val cookieString = errorBody.string()
                                try {
                                    jsonCookie = coreContext.cookieStore.fromJson(ErrorResponse::class.java, cookieString)
                                } catch (e :  Exception) {
                                    logger.log(ErrorLog(apiConfigResolver.classNameOf(), message = "Unable to json deserialize -> '$cookieString' when calling ${apiService.createPatientAccount(currentTimestamp, createPatientAccount)}", throwable = e))
                                }
                            }

                            // Map the status code and error body to an error reply
                            val _401_ErrorApiReply =  (retryExecutor.errorMapper as DefaultErrorMapper).map(statusCode, jsonCookie)
                            // The mapped error is kept in apiReply so the logged and returned
                            // replies are one object.
                            apiReply = _401_ErrorApiReply
                            logger.log(_401_ErrorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))

                            apiReply // Should be an error
                        }
                    }

                } catch (e: Exception) {
                    // The message names the createPatientAccount Call, rebuilt unsent from the
                    // same timestamp and request.
                    val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e), title = "call() exception", message = apiService.createPatientAccount(currentTimestamp, createPatientAccount).toString() + ".")

                    logger.log(errorApiReply.toAnalyticEvent(apiConfigResolver.classNameOf()))
                    return errorApiReply
                }



            } catch (e: Exception) {
                val errorApiReply = ApiReply.Error<Any>(ApiErrorType.Other(e))
                // Inside the companion, this would be the companion object, so the log is tagged
                // through registrationApi instead.
                logger.log(errorApiReply.toAnalyticEvent(registrationApi.classNameOf()))
                return errorApiReply
            }
        }
    }
}
