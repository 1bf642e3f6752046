/*
 * Wraps cart, saved-for-later, payment-intent, totals and checkout endpoints of ShoppingCartApi,
 * one endpoint per method, each running synchronously from the caller's view. Every method builds
 * fresh objects from the shared httpClientManager in the same order (resolver, call config,
 * Retrofit, service proxy, RetryExecutor), executes one call and turns the Response into an
 * ApiReply. When the chosen mapper's isSuccessful(status) accepts the code, the reply is Success
 * or OnSuccessNext; otherwise it is the error that client.errorMapper.map builds from the status
 * and any parsed ErrorResponse. Three nested catches turn thrown exceptions into ApiReply.Error
 * values, and each failure path logs through httpClientManager.logger. Methods differ in root API,
 * status mapper, endpoint and arguments, and two of them return Unit, so their outcome shows only
 * in the log.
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
import com.velrevex.tallatro.model.network.model.EstimateTotalsRequest
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.store.CompleteTallatroCheckoutRequest
import com.velrevex.tallatro.model.network.model.store.CompletePaymentIntentRequest
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentRequest
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentResponse
import com.velrevex.tallatro.model.network.model.store.SaveForLaterRequest
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsRequest
import com.velrevex.tallatro.model.network.model.store.UpdateShoppingCartRequest
import transition.RetryExecutor
import errors.DefaultErrorMapper
import errors.FallbackErrorMapper
import errors.StatusPolicy

/**
 * Calls the shopping cart and checkout endpoints, logging HTTP and parse failures.
 */
class PaymentSheetDependencies(
    val httpClientManager: HttpClientManager
) {
    /**
     * Completes the checkout of an order with a default request; the result is only logged.
     * @param orderId Order/cart identifier
     */
    fun completeTallatroCheckout(orderId: String) {
        // The checkout request is always a default-constructed CompleteTallatroCheckoutRequest; no
        // caller data goes into the body, only orderId in the call.
        val request = CompleteTallatroCheckoutRequest()
        // The logger is read before the outer try so the outer catch can still report, since
        // config and the other locals declared inside the try are out of scope there.
        val logger = httpClientManager.logger
        try {
            // No rootApi is passed, so the resolver's default root API is used. fetchOrderSummary
            // and several others pass TallatroRootApi.Core2 explicitly; changing one does not change
            // the others.
            val config = ApiConfigResolver(httpClientManager)
            // config.config is the single resolved call configuration for this method: it picks
            // the Retrofit instance below and supplies the httpConfig whose defaultMaxRetries goes
            // to RetryExecutor, so both come from the same resolution.
            val callConfig = config.config
            // StatusPolicy is used twice in this method: its isSuccessful chooses the success
            // branch, and it is passed to RetryExecutor. The error reply itself is built later by
            // client.errorMapper, not by calling this variable directly.
            val errorHandler = StatusPolicy()
            // failOvers holds zero-argument producers of replies that are tried in list order
            // after a rejected status. In this method the list is created empty inside the call
            // and is not shared with any other method or call.
            val failOvers: MutableList<() -> ApiReply<Any>> = mutableListOf()
            val retrofit =  httpClientManager.getRetrofit(callConfig)
            // Retrofit returns a proxy for ShoppingCartApi, and each x.checkoutOrder(orderId,
            // request) expression creates a new Call object. The Calls built later for log
            // messages therefore only describe the request; creating a Call or reading its
            // request() sends nothing, and only client.execute sends.
            val x = retrofit.create(ShoppingCartApi::class.java)
            // reply starts as Loading and changes only when a fail-over returns a reply whose
            // isSuccess() is true. The success branch above it builds a separate ApiReply rather
            // than assigning this variable.
            var reply: ApiReply<Any> = ApiReply.Loading()
            // RetryExecutor receives the resolver, the configured defaultMaxRetries and the status
            // policy. It returns a Retrofit Response from execute, and it exposes the errorMapper
            // used on the failure path, so it must be built before the call is executed.
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // The checkout Call is handed to execute together with 0 and 100.0 as they stand.
                // The Response it returns is then read exactly once for its code, error body and
                // body.
                val response = client.execute(x.checkoutOrder(orderId, request), 0, 100.0)
                // Under Retrofit, body() is filled only for 2xx codes and errorBody() only for
                // other codes. A 204 or 205 response gives a null body even though it counts as
                // 2xx.
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    // Success is judged by the policy, not by Retrofit's own 200..299 test. If the
                    // policy accepts a code outside that range, Retrofit leaves body null, so the
                    // branch below yields Success with no payload.
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        if (body == null) {
                            ApiReply.Success<Any>()
                        } else {
                            ApiReply.OnSuccessNext<Any>(body)
                        }
                        return
                    }
                    // The debug line joins three things: the request of a freshly built Call, body
                    // (null whenever Retrofit treated the code as an error), and the errorBody
                    // object itself. The error body's text is not read here, so string() below can
                    // still read it.
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.checkoutOrder(orderId, request).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    // Fail-overs run in list order, and the first one whose reply isSuccess() ends
                    // the loop. For example, with three entries where the first fails and the
                    // second succeeds, reply becomes the second's result and the third is never
                    // invoked.
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.checkoutOrder(orderId, request).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    // With no fail-over having succeeded, reply still holds its Loading start
                    // value. Whether this failure block runs therefore depends on what Loading's
                    // isSuccess() returns.
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            // string() reads the whole error body and closes it, and an OkHttp
                            // body can be consumed only once. errorText is therefore kept and
                            // reused for both the parse attempt and the ErrorLog message instead
                            // of being read again.
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(
                                    config.classNameOf(),
                                    "Unable to json deserialize -> '" + errorText + "' when calling " + x.checkoutOrder(orderId, request),
                                    ex
                                ))
                            }
                        }
                        // map receives null both when there was no error body and when the
                        // body could not be parsed as ErrorResponse, so the mapper must handle a
                        // null response.
                        val error = client.errorMapper.map(status, errorResp)
                        // The mapped error is only turned into an analytics event and logged. The
                        // method returns Unit, so nothing built from the HTTP status reaches the
                        // caller.
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return
                    }
                    // Reached when reply.isSuccess() is true after the fail-over step; that reply
                    // is not handed back either.
                    return
                } catch (ex: Exception) {
                    // This catch covers exceptions thrown after the Response was obtained: in
                    // isSuccessful, the logging, fail-overs, string(), map or toAnalyticEvent. Its
                    // message uses the Call's toString(), whereas the debug lines use request().
                    val error = ApiReply.Error<Any>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.checkoutOrder(orderId, request).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return
                }

            } catch (ex: Exception) {
                // This middle catch covers failures of client.execute and of the Response
                // accessors. It also covers anything thrown while the inner catch builds or logs
                // its own error, because an exception raised inside a catch block propagates
                // outward.
                val error = ApiReply.Error<Any>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.checkoutOrder(orderId, request).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return
            }
        } catch (e: java.lang.Exception) {
            // Catches failures while building the resolver, call config, Retrofit instance or
            // service proxy, and anything that escapes the middle catch. config may not exist at
            // this point, so the event is tagged with this.classNameOf() rather than
            // config.classNameOf(). java.lang.Exception is the same type the inner catches use, so
            // nothing extra is caught here.
            val error = ApiReply.Error<Any>(
                errorType = ApiErrorType.Other(e)
            )
            // The tag here is this.classNameOf(), while the inner handlers use config.classNameOf(),
            // so events from this handler may carry a different class name.
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return
        }
    }

    /**
     * Fetch shopping cart order details from the Core2 API.
     * @param orderId Order/cart identifier
     * @return ApiReply with ShoppingBasketSummaryResponse
     */
    fun fetchOrderSummary(orderId: String): ApiReply<ShoppingBasketSummaryResponse> {
        // reply is returned as it stands at the end of the failure path. Its Loading start value
        // is what the caller sees if that path ends with reply.isSuccess() true and no fail-over
        // has replaced it.
        var reply: ApiReply<ShoppingBasketSummaryResponse> = ApiReply.Loading()
        val logger = httpClientManager.logger
        try {
            // Uses the Core2 root API, unlike completeTallatroCheckout, which uses the resolver
            // default.
            val config = ApiConfigResolver(httpClientManager, TallatroRootApi.Core2)
            val callConfig = config.config
            // FallbackErrorMapper decides success for this cart read. fetchCart reads the same
            // getShoppingCart endpoint but judges it with StatusPolicy, so the two methods use
            // different types to accept or reject a status.
            val errorHandler = FallbackErrorMapper()
            val failOvers: MutableList<() -> ApiReply<ShoppingBasketSummaryResponse>> = mutableListOf()
            val retrofit =  httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // orderId is passed as the endpoint's patientId argument with autoCreate set to
                // true. fetchCart calls the same endpoint with autoCreate false.
                val response = client.execute(x.getShoppingCart(patientId = orderId, autoCreate = true), 0, 100.0)
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        // A status the mapper accepts with a parsed body becomes OnSuccessNext
                        // carrying the ShoppingBasketSummaryResponse. An accepted status without a
                        // body, such as a 204, becomes Success carrying no data, so callers must
                        // handle both shapes.
                        return if (body == null) {
                            ApiReply.Success<ShoppingBasketSummaryResponse>()
                        } else {
                            ApiReply.OnSuccessNext<ShoppingBasketSummaryResponse>(body)
                        }
                    }
                    // These log-only Calls repeat getShoppingCart with autoCreate true. Building
                    // them does not contact the server, so they add nothing to the server-side
                    // effect of autoCreate.
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.getShoppingCart(patientId = orderId, autoCreate = true).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.getShoppingCart(patientId = orderId, autoCreate = true).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(
                                    config.classNameOf(),
                                    "Unable to json deserialize -> '" + errorText + "' when calling " + x.getShoppingCart(patientId = orderId, autoCreate = true),
                                    ex
                                ))
                            }
                        }
                        // map gets the raw status plus the parsed ErrorResponse or null. For
                        // example, a 500 that isSuccessful rejects, arriving with a non-JSON error
                        // body, first logs an ErrorLog of the text and then calls map(500, null).
                        val error = client.errorMapper.map(status, errorResp)
                        // reply is overwritten with the mapped error, replacing Loading or a
                        // failed fail-over result, and that error is what the caller receives.
                        reply = error
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return reply
                    }
                    return reply
                } catch (ex: Exception) {
                    val error = ApiReply.Error<ShoppingBasketSummaryResponse>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.getShoppingCart(patientId = orderId, autoCreate = true).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    // Errors from the inner and middle catches carry the title "call() exception"
                    // and the Call text as their message. Errors from the outer catch set neither,
                    // and mapped HTTP errors come from the mapper, so the three kinds can be told
                    // apart in analytics.
                    return error
                }

            } catch (ex: Exception) {
                val error = ApiReply.Error<ShoppingBasketSummaryResponse>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.getShoppingCart(patientId = orderId, autoCreate = true).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return error
            }
        } catch (e: java.lang.Exception) {
            // The outer Error names only errorType, so title and message take ApiReply.Error's
            // default parameter values.
            val error = ApiReply.Error<ShoppingBasketSummaryResponse>(
                errorType = ApiErrorType.Other(e)
            )
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return error
        }
    }

   /**
    * Passes the list t to updateOrderQuantity for patientId and orderId on the resolver's default
    * root and returns the body text. Elements of t may be null here, unlike replaceCartItems,
    * whose list holds non-null CartItem.
    */
   fun saveCartItems(
       patientId : String,
       orderId : String, t : ArrayList<CartItem?>): ApiReply<String> {

       var reply: ApiReply<String> = ApiReply.Loading()
       val logger = httpClientManager.logger
       try {
           // No root API is given here. Among the calls that take both patientId and orderId, each
           // uses the default root; the calls keyed by cartId (saveForLater, fetchCart,
           // moveToCart, updateShoppingCart) each pass Core2.
           val config = ApiConfigResolver(httpClientManager)
           val callConfig = config.config
           // FallbackErrorMapper decides success for this quantity update. replaceCartItems, which
           // also sends a list for patientId and orderId, uses StatusPolicy instead.
           val errorHandler = FallbackErrorMapper()
           val failOvers: MutableList<() -> ApiReply<String>> = mutableListOf()
           val retrofit = httpClientManager.getRetrofit(callConfig)
           val x = retrofit.create(ShoppingCartApi::class.java)
           val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
           try {
               // t is handed to the call as is. Nothing here copies, filters or checks the list,
               // so an empty list or null entries reach Retrofit's converter unchanged.
               val response = client.execute(x.updateOrderQuantity(patientId, orderId, t), 0, 100.0)
               val status = response.code()
               val errorBody = response.errorBody()
               val body = response.body()
               try {
                   val success = errorHandler.isSuccessful(status)
                   if (success) {
                       // With no body on success, the caller gets Success and no String; an
                       // empty-body response and a missing body are decided by what response.body()
                       // yields.
                       return if (body == null) {
                           ApiReply.Success<String>()
                       } else {
                           ApiReply.OnSuccessNext<String>(body)
                       }
                   }
                   // The same updateOrderQuantity expression is rebuilt for each log message with
                   // the same three arguments. That only constructs a Call and reads its request,
                   // so the logged URL and body describe what was executed as long as t is not
                   // changed in the meantime.
                   logger.log(
                       DebugLog(
                           config.classNameOf(),
                           "Http error code " + status + " for " + x.updateOrderQuantity(
                               patientId,
                               orderId,
                               t
                           ).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                       )
                   )
                   if (failOvers.isNotEmpty()) {
                       logger.log(
                           DebugLog(
                               config.classNameOf(),
                               x.updateOrderQuantity(patientId, orderId, t).request()
                                   .toString() + " failed, have " + failOvers.size + " fail overs to try."
                           )
                       )
                       for ((_, value) in failOvers.withIndex()) {
                           val res = value.invoke()
                           if (res.isSuccess()) {
                               reply = res
                               break
                           }
                       }
                   }
                   if (!reply.isSuccess()) {
                       var errorResp: ErrorResponse? = null
                       if (errorBody != null) {
                           val errorText = errorBody.string()
                           try {
                               errorResp = httpClientManager.cookieStore.fromJson(
                                   ErrorResponse::class.java, errorText
                               )
                           } catch (ex: Exception) {
                               logger.log(
                                   ErrorLog(
                                       config.classNameOf(),
                                       "Unable to json deserialize -> '" + errorText + "' when calling " + x.updateOrderQuantity(
                                           patientId,
                                           orderId,
                                           t
                                       ),
                                       ex
                                   )
                               )
                           }
                       }
                       // map receives the status and the parsed ErrorResponse. For a 409 that the
                       // mapper rejects with a JSON error body that fromJson accepts, errorResp is
                       // that object and map(409, errorResp) produces the reply; with no error
                       // body at all, errorResp stays null.
                       val error = client.errorMapper.map(status, errorResp)
                       reply = error
                       logger.log(error.toAnalyticEvent(config.classNameOf()))
                       // Returning reply rather than error gives the same object here, since reply
                       // was just set to the mapped error.
                       return reply
                   }
                   return reply
               } catch (ex: Exception) {
                   val error = ApiReply.Error<String>(
                       errorType = ApiErrorType.Other(ex),
                       title = "call() exception",
                       message = x.updateOrderQuantity(patientId, orderId, t)
                           .toString() + "."
                   )
                   // The event is tagged with config.classNameOf(), the same tag used on the
                   // HTTP-failure path, so exceptions and status failures from this method are
                   // grouped alike.
                   logger.log(error.toAnalyticEvent(config.classNameOf()))
                   return error
               }

           } catch (ex: Exception) {
               val error = ApiReply.Error<String>(
                   errorType = ApiErrorType.Other(ex),
                   title = "call() exception",
                   message = x.updateOrderQuantity(patientId, orderId, t)
                       .toString() + "."
               )
               logger.log(error.toAnalyticEvent(config.classNameOf()))
               return error
           }
       } catch (e: java.lang.Exception) {
           val error = ApiReply.Error<String>(
               errorType = ApiErrorType.Other(e)
           )
           // this.classNameOf() tags the event because config is declared inside the try and is
           // not visible in this catch.
           logger.log(error.toAnalyticEvent(this.classNameOf()))
           return error
       }
   }

    /**
     * Sends request to processPaymentIntent for orderId on the default root and returns Unit. The
     * response body and any mapped error are only logged, so a caller cannot tell success from
     * failure through this method.
     */
    fun completePaymentIntent(orderId:String, request: CompletePaymentIntentRequest):Unit {
        val logger = httpClientManager.logger
        try {
            val config = ApiConfigResolver(httpClientManager)
            val callConfig = config.config
            // StatusPolicy decides success here, as in completeTallatroCheckout.
            val errorHandler = StatusPolicy()
            // The fail-over and reply types use CompletePaymentIntentResponse, the body type of
            // processPaymentIntent, even though no value of it leaves the method.
            val failOvers: MutableList<() -> ApiReply<CompletePaymentIntentResponse>> = mutableListOf()
            val retrofit =  httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            var reply: ApiReply<CompletePaymentIntentResponse> = ApiReply.Loading()
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // orderId is passed by name and request positionally after it. Kotlin accepts this
                // because the named argument stands in its own position, so request fills the next
                // parameter.
                val response = client.execute(x.processPaymentIntent(orderId = orderId, request), 0, 100.0)
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        if (body == null) {
                            ApiReply.Success<CompletePaymentIntentResponse>()
                        } else {
                            ApiReply.OnSuccessNext<CompletePaymentIntentResponse>(body)
                        }
                        // The success branch returns without logging, so a successful completion
                        // leaves no record in the logger from this method.
                        return
                    }
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.processPaymentIntent(orderId = orderId, request).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.processPaymentIntent(orderId = orderId, request).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(
                                    config.classNameOf(),
                                    "Unable to json deserialize -> '" + errorText + "' when calling " + x.processPaymentIntent(orderId = orderId, request),
                                    ex
                                ))
                            }
                        }
                        // The mapped error feeds only the analytics event; reply is not updated
                        // because the method returns nothing.
                        val error = client.errorMapper.map(status, errorResp)
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return
                    }
                    return
                } catch (ex: Exception) {
                    val error = ApiReply.Error<CompletePaymentIntentResponse>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.processPaymentIntent(orderId = orderId, request).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return
                }

            } catch (ex: Exception) {
                // As in the other Unit method, the error built here is logged and then dropped
                // when the method returns.
                val error = ApiReply.Error<CompletePaymentIntentResponse>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.processPaymentIntent(orderId = orderId, request).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return
            }
        } catch (e: java.lang.Exception) {
            val error = ApiReply.Error<CompletePaymentIntentResponse>(
                errorType = ApiErrorType.Other(e)
            )
            // A failure before the Call exists, for example while resolving config or creating the
            // Retrofit proxy, ends here with only errorType set.
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return
        }
    }

    /**
     * Asks createOrderPaymentIntent for a payment intent on orderId with request, on the default
     * root, with StatusPolicy judging success. OnSuccessNext carries the
     * CreatePaymentIntentResponse body.
     */
    fun createPaymentIntent(orderId:String, request:CreatePaymentIntentRequest): ApiReply<CreatePaymentIntentResponse> {

        var reply: ApiReply<CreatePaymentIntentResponse> = ApiReply.Loading()
        val logger = httpClientManager.logger
        try {
            val config = ApiConfigResolver(httpClientManager)
            val callConfig = config.config
            val errorHandler = StatusPolicy()
            val failOvers: MutableList<() -> ApiReply<CreatePaymentIntentResponse>> = mutableListOf()
            val retrofit = httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // The Call is built inline inside execute. The log lines below build equal Calls
                // from the same orderId and request, so the printed request matches what was sent
                // unless request changes in between.
                val response = client.execute(
                    x.createOrderPaymentIntent(
                        orderId = orderId,
                        request
                    ),
                    0,
                    100.0
                )
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        // A Success without a body, for example after a 204, gives the caller no
                        // CreatePaymentIntentResponse. Code that needs the intent data must check
                        // for OnSuccessNext, not only isSuccess().
                        return if (body == null) {
                            ApiReply.Success<CreatePaymentIntentResponse>()
                        } else {
                            ApiReply.OnSuccessNext<CreatePaymentIntentResponse>(body)
                        }
                    }
                    logger.log(
                        DebugLog(
                            config.classNameOf(),
                            "Http error code " + status + " for " + x.createOrderPaymentIntent(
                                orderId = orderId,
                                request
                            ).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                        )
                    )
                    if (failOvers.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                config.classNameOf(),
                                x.createOrderPaymentIntent(
                                    orderId = orderId,
                                    request
                                ).request()
                                    .toString() + " failed, have " + failOvers.size + " fail overs to try."
                            )
                        )
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    // This is the same failure sequence as the other methods: parse the error body
                    // if there is one, map it, log it, and return the mapped reply.
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(
                                    ErrorLog(
                                        config.classNameOf(),
                                        "Unable to json deserialize -> '" + errorText + "' when calling " + x.createOrderPaymentIntent(
                                            orderId = orderId,
                                            request
                                        ),
                                        ex
                                    )
                                )
                            }
                        }
                        // If StatusPolicy rejects a 402 whose error body parses, the caller gets
                        // map(402, errorResp). If the body fails to parse, the raw text is logged
                        // and map(402, null) is used.
                        val error = client.errorMapper.map(status, errorResp)
                        reply = error
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return reply
                    }
                    return reply
                } catch (ex: Exception) {
                    val error = ApiReply.Error<CreatePaymentIntentResponse>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.createOrderPaymentIntent(
                            orderId = orderId,
                            request
                        ).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return error
                }

            } catch (ex: Exception) {
                // The middle catch rebuilds the Call for its message. If building it throws again,
                // that exception goes to the outer catch, which logs an Error carrying only
                // errorType.
                val error = ApiReply.Error<CreatePaymentIntentResponse>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.createOrderPaymentIntent(orderId = orderId, request)
                        .toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return error
            }
        } catch (e: java.lang.Exception) {
            val error = ApiReply.Error<CreatePaymentIntentResponse>(
                errorType = ApiErrorType.Other(e)
            )
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return error
        }
    }

   /**
    * Reads the saved-for-later data for patientId from Core2 through getSaveForLater and returns
    * it as SavedForLaterCart, with StatusPolicy judging success.
    */
   fun getPatientAccount(patientId: String): ApiReply<SavedForLaterCart> {
       var reply: ApiReply<SavedForLaterCart> = ApiReply.Loading()
       val logger = httpClientManager.logger
       try {
           val config = ApiConfigResolver(httpClientManager, TallatroRootApi.Core2)
           val callConfig = config.config
           val errorHandler = StatusPolicy()
           val failOvers: MutableList<() -> ApiReply<SavedForLaterCart>> = mutableListOf()
           val retrofit = httpClientManager.getRetrofit(callConfig)
           val x = retrofit.create(ShoppingCartApi::class.java)
           val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
           try {
               // Only patientId reaches the endpoint. It is passed by name here and positionally
               // in the log messages below, and both forms build the same Call.
               val response = client.execute(x.getSaveForLater(patientId = patientId), 0, 100.0)
               val status = response.code()
               val errorBody = response.errorBody()
               val body = response.body()
               try {
                   val success = errorHandler.isSuccessful(status)
                   if (success) {
                       // An empty saved-for-later list that the server returns as JSON still
                       // arrives as OnSuccessNext. Only a missing body, such as one from a 204,
                       // gives Success with no SavedForLaterCart.
                       return if (body == null) {
                           ApiReply.Success<SavedForLaterCart>()
                       } else {
                           ApiReply.OnSuccessNext<SavedForLaterCart>(body)
                       }
                   }
                   logger.log(
                       DebugLog(
                           config.classNameOf(),
                           "Http error code " + status + " for " + x.getSaveForLater(patientId).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                       )
                   )
                   if (failOvers.isNotEmpty()) {
                       logger.log(
                           DebugLog(
                               config.classNameOf(),
                               x.getSaveForLater(patientId).request()
                                   .toString() + " failed, have " + failOvers.size + " fail overs to try."
                           )
                       )
                       for ((_, value) in failOvers.withIndex()) {
                           val res = value.invoke()
                           if (res.isSuccess()) {
                               reply = res
                               break
                           }
                       }
                   }
                   if (!reply.isSuccess()) {
                       var errorResp: ErrorResponse? = null
                       if (errorBody != null) {
                           val errorText = errorBody.string()
                           try {
                               errorResp = httpClientManager.cookieStore.fromJson(
                                   ErrorResponse::class.java, errorText
                               )
                           } catch (ex: Exception) {
                               logger.log(
                                   ErrorLog(
                                       config.classNameOf(),
                                       "Unable to json deserialize -> '" + errorText + "' when calling " + x.getSaveForLater(
                                           patientId
                                       ),
                                       ex
                                   )
                               )
                           }
                       }
                       // The mapper sees the status and the parsed ErrorResponse, or null when
                       // there was no error body or it did not parse as JSON.
                       val error = client.errorMapper.map(status, errorResp)
                       reply = error
                       logger.log(error.toAnalyticEvent(config.classNameOf()))
                       return reply
                   }
                   return reply
               } catch (ex: Exception) {
                   val error = ApiReply.Error<SavedForLaterCart>(
                       errorType = ApiErrorType.Other(ex),
                       title = "call() exception",
                       message = x.getSaveForLater(patientId).toString() + "."
                   )
                   logger.log(error.toAnalyticEvent(config.classNameOf()))
                   return error
               }

           } catch (ex: Exception) {
               val error = ApiReply.Error<SavedForLaterCart>(
                   errorType = ApiErrorType.Other(ex),
                   title = "call() exception",
                   message = x.getSaveForLater(patientId).toString() + "."
               )
               logger.log(error.toAnalyticEvent(config.classNameOf()))
               return error
           }
       } catch (e: java.lang.Exception) {
           val error = ApiReply.Error<SavedForLaterCart>(
               errorType = ApiErrorType.Other(e)
           )
           // As elsewhere, exceptions thrown before x exists cannot be described by a Call, so
           // this Error carries no message text.
           logger.log(error.toAnalyticEvent(this.classNameOf()))
           return error
       }
    }

    /**
     * Sends request to the addToSaveForLater endpoint for cartId on Core2 and returns the body as
     * a String.
     */
    fun saveForLater(cartId: String, request: SaveForLaterRequest):ApiReply<String> {

        // reply stays Loading unless a fail-over succeeds or the error path assigns the mapped
        // error.
        var reply: ApiReply<String> = ApiReply.Loading()
        val logger = httpClientManager.logger
        try {
            val config = ApiConfigResolver(httpClientManager, TallatroRootApi.Core2)
            val callConfig = config.config
            val errorHandler = StatusPolicy()
            val failOvers: MutableList<() -> ApiReply<String>> = mutableListOf()
            val retrofit = httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // cartId is passed as the endpoint's patientId argument. moveToCart passes it the
                // same way to removeFromSaveForLater with the same SaveForLaterRequest type, root
                // API and status policy, so the two methods differ only in the endpoint.
                val response =client.execute(x.addToSaveForLater(patientId = cartId, request), 0, 100.0)
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        // The String body is whatever Retrofit's converter produced for the
                        // response. An empty body that the converter turns into an empty String
                        // still counts as OnSuccessNext rather than Success.
                        return if (body == null) {
                            ApiReply.Success<String>()
                        } else {
                            ApiReply.OnSuccessNext<String>(body)
                        }
                    }
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.addToSaveForLater(patientId = cartId, request).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.addToSaveForLater(patientId = cartId, request).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(
                                    config.classNameOf(),
                                    "Unable to json deserialize -> '" + errorText + "' when calling " + x.addToSaveForLater(patientId = cartId, request),
                                    ex
                                ))
                            }
                        }
                        // For a 404 rejected by StatusPolicy with no error body, errorResp stays
                        // null and the reply is map(404, null).
                        val error = client.errorMapper.map(status, errorResp)
                        reply = error
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return reply
                    }
                    return reply
                } catch (ex: Exception) {
                    val error = ApiReply.Error<String>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.addToSaveForLater(patientId = cartId, request).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return error
                }

            } catch (ex: Exception) {
                val error = ApiReply.Error<String>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.addToSaveForLater(patientId = cartId, request).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return error
            }
        } catch (e: java.lang.Exception) {
            val error = ApiReply.Error<String>(
                errorType = ApiErrorType.Other(e)
            )
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return error
        }
    }

    /**
     * Sends request to estimateTotals on Core2 with patientId and accountId and returns the
     * EstimateTotalsResponse. That response type is the input confirmEstimateTotals expects.
     */
    fun estimateTotals(
        patientId: String,
        request: EstimateTotalsRequest,
        accountId: String,
    ): ApiReply<EstimateTotalsResponse> {
        var reply: ApiReply<EstimateTotalsResponse> = ApiReply.Loading()
        val logger = httpClientManager.logger
        try {
            val config = ApiConfigResolver(httpClientManager, TallatroRootApi.Core2)
            val callConfig = config.config
            // DefaultErrorMapper is used only by this method in this class; the others use
            // StatusPolicy or FallbackErrorMapper. A change to how it accepts or maps statuses
            // therefore affects estimates alone here.
            val errorHandler = DefaultErrorMapper()
            val failOvers: MutableList<() -> ApiReply<EstimateTotalsResponse>> = mutableListOf()
            val retrofit = httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // The arguments reach the endpoint in the same order as this method's parameters:
                // patientId, request, accountId.
                val response = client.execute(x.estimateTotals(patientId, request,accountId), 0, 100.0)
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        // Only OnSuccessNext gives a caller an EstimateTotalsResponse to pass on
                        // to confirmEstimateTotals; a bodiless Success leaves nothing to confirm.
                        return if (body == null) {
                            ApiReply.Success<EstimateTotalsResponse>()
                        } else {
                            ApiReply.OnSuccessNext<EstimateTotalsResponse>(body)
                        }
                    }
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.estimateTotals(patientId, request,accountId).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.estimateTotals(patientId, request,accountId).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(
                                    config.classNameOf(),
                                    "Unable to json deserialize -> '" + errorText + "' when calling " + x.estimateTotals(patientId, request,accountId),
                                    ex
                                ))
                            }
                        }
                        // With DefaultErrorMapper in RetryExecutor, client.errorMapper builds the
                        // reply from status and errorResp. For example, a rejected 422 with a
                        // parsable error body gives map(422, errorResp).
                        val error = client.errorMapper.map(status, errorResp)
                        reply = error
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return reply
                    }
                    return reply
                } catch (ex: Exception) {
                    val error = ApiReply.Error<EstimateTotalsResponse>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.estimateTotals(patientId, request,accountId).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return error
                }

            } catch (ex: Exception) {
                val error = ApiReply.Error<EstimateTotalsResponse>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.estimateTotals(patientId, request, accountId).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return error
            }
        } catch (e: java.lang.Exception) {
            val error = ApiReply.Error<EstimateTotalsResponse>(
                errorType = ApiErrorType.Other(e)
            )
            // This reaches the caller as an Error with errorType Other wrapping the exception e,
            // with no HTTP status involved.
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return error
        }
    }

    /**
     * Sends a whole EstimateTotalsResponse, the type estimateTotals yields in OnSuccessNext, to
     * createCartPaymentIntent on Core2 and returns the CartPaymentIntentResponse. Nothing here
     * checks where t came from or when it was produced.
     */
    fun confirmEstimateTotals(t: EstimateTotalsResponse):ApiReply<CartPaymentIntentResponse> {
        var reply: ApiReply<CartPaymentIntentResponse> = ApiReply.Loading()
        val logger = httpClientManager.logger
        try {
            val config = ApiConfigResolver(httpClientManager, TallatroRootApi.Core2)
            val callConfig = config.config
            val errorHandler = StatusPolicy()
            val failOvers: MutableList<() -> ApiReply<CartPaymentIntentResponse>> = mutableListOf()
            val retrofit = httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // t is sent as the request body exactly as received. If the earlier estimateTotals
                // call returned Success without a body, the caller has no value to pass here.
                val response =client.execute(x.createCartPaymentIntent(t), 0, 100.0)
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        // StatusPolicy, as in createPaymentIntent, decides whether this
                        // payment-intent creation is treated as successful.
                        return if (body == null) {
                            ApiReply.Success<CartPaymentIntentResponse>()
                        } else {
                            ApiReply.OnSuccessNext<CartPaymentIntentResponse>(body)
                        }
                    }
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.createCartPaymentIntent(t).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.createCartPaymentIntent(t).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(config.classNameOf(), "Unable to json deserialize -> '" + errorText + "' when calling " + x.createCartPaymentIntent(t), ex))
                            }
                        }
                        // The mapped error is both stored in reply and logged. The caller gets the
                        // same error object that produced the analytics event.
                        val error = client.errorMapper.map(status, errorResp)
                        reply = error
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return reply
                    }
                    return reply
                } catch (ex: Exception) {
                    val error = ApiReply.Error<CartPaymentIntentResponse>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.createCartPaymentIntent(t).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return error
                }

            } catch (ex: Exception) {
                // The message embeds the Call's toString(), which does not include the serialized
                // t; the debug lines above use request() instead.
                val error = ApiReply.Error<CartPaymentIntentResponse>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.createCartPaymentIntent(t).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return error
            }
        } catch (e: java.lang.Exception) {
            val error = ApiReply.Error<CartPaymentIntentResponse>(
                errorType = ApiErrorType.Other(e)
            )
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return error
        }

    }

    /**
     * Fetches SkuDetail for one sku and vendorId through getProductDetails on Core2, with
     * FallbackErrorMapper deciding success.
     */
    fun lookupSkuVendor(sku: String, vendorId: String):ApiReply<SkuDetail> {

        var reply: ApiReply<SkuDetail> = ApiReply.Loading()
        val logger = httpClientManager.logger
        try {
            val config = ApiConfigResolver(httpClientManager, TallatroRootApi.Core2)
            val callConfig = config.config
            val errorHandler = FallbackErrorMapper()
            val failOvers: MutableList<() -> ApiReply<SkuDetail>> = mutableListOf()
            val retrofit = httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // Both identifiers are passed by name and sent as given. An empty sku or vendorId
                // is not checked before the call, so the server's reply for it goes through the
                // usual status handling.
                val response = client.execute(x.getProductDetails(sku = sku, vendorId = vendorId), 0, 100.0)
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        // A found product with a body becomes OnSuccessNext. A not-found status
                        // follows the error path only if FallbackErrorMapper's isSuccessful
                        // rejects it.
                        return if (body == null) {
                            ApiReply.Success<SkuDetail>()
                        } else {
                            ApiReply.OnSuccessNext<SkuDetail>(body)
                        }
                    }
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.getProductDetails(sku = sku, vendorId = vendorId).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.getProductDetails(sku = sku, vendorId = vendorId).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(
                                    config.classNameOf(),
                                    "Unable to json deserialize -> '" + errorText + "' when calling " + x.getProductDetails(sku = sku, vendorId = vendorId),
                                    ex
                                ))
                            }
                        }
                        // The error path logs an ErrorLog before mapping only when the error body
                        // is present but fails to parse. With a parsable body, only the analytics
                        // event from this mapping is written.
                        val error = client.errorMapper.map(status, errorResp)
                        reply = error
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return reply
                    }
                    return reply
                } catch (ex: Exception) {
                    val error = ApiReply.Error<SkuDetail>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.getProductDetails(sku = sku, vendorId = vendorId).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return error
                }

            } catch (ex: Exception) {
                val error = ApiReply.Error<SkuDetail>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.getProductDetails(sku = sku, vendorId = vendorId).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return error
            }
        } catch (e: java.lang.Exception) {
            val error = ApiReply.Error<SkuDetail>(
                errorType = ApiErrorType.Other(e)
            )
            // Failures from resolving Core2 config or building Retrofit end here, since no Call
            // has been created yet.
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return error
        }

    }

    /**
     * Reads the cart for cartId from Core2 with autoCreate false and returns CartDetails. Unlike
     * fetchOrderSummary, it judges the status with StatusPolicy.
     */
    fun fetchCart(cartId: String):ApiReply<CartDetails> {
        var reply: ApiReply<CartDetails> = ApiReply.Loading()
        val logger = httpClientManager.logger
        try {
            val config = ApiConfigResolver(httpClientManager, TallatroRootApi.Core2)
            val callConfig = config.config
            val errorHandler = StatusPolicy()
            val failOvers: MutableList<() -> ApiReply<CartDetails>> = mutableListOf()
            val retrofit = httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // cartId is the only caller value passed to getShoppingCart.
                val response =client.execute(x.getShoppingCart(patientId = cartId, autoCreate = false), 0, 100.0)
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        // When no cart exists, the result depends on the server and on
                        // StatusPolicy. A rejected status goes through the error path below; an
                        // accepted status with no body gives Success carrying no CartDetails.
                        return if (body == null) {
                            ApiReply.Success<CartDetails>()
                        } else {
                            ApiReply.OnSuccessNext<CartDetails>(body)
                        }
                    }
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.getShoppingCart(patientId = cartId, autoCreate = false).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.getShoppingCart(patientId = cartId, autoCreate = false).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(config.classNameOf(), "Unable to json deserialize -> '" + errorText + "' when calling " + x.getShoppingCart(patientId = cartId, autoCreate = false), ex))
                            }
                        }
                        // For example, a rejected 404 whose error body parses gives map(404,
                        // errorResp), which is stored in reply and returned.
                        val error = client.errorMapper.map(status, errorResp)
                        reply = error
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return reply
                    }
                    return reply
                } catch (ex: Exception) {
                    val error = ApiReply.Error<CartDetails>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.getShoppingCart(patientId = cartId, autoCreate = false).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return error
                }

            } catch (ex: Exception) {
                val error = ApiReply.Error<CartDetails>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.getShoppingCart(patientId = cartId, autoCreate = false).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return error
            }

        } catch (e: java.lang.Exception) {
            val error = ApiReply.Error<CartDetails>(
                errorType = ApiErrorType.Other(e)
            )
            // Tagged with this.classNameOf(), which may differ from the config.classNameOf() tag
            // used by this method's other failure events.
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return error
        }
    }

    /**
     * Sends request to the removeFromSaveForLater endpoint for cartId on Core2 and returns the
     * body as a String. It uses the same request type as saveForLater, which calls addToSaveForLater.
     */
    fun moveToCart(cartId: String, request: SaveForLaterRequest):ApiReply<String> {

        // Same setup as saveForLater: Core2 root, StatusPolicy and a String reply. Changes to one
        // of the two methods do not carry over to the other.
        var reply: ApiReply<String> = ApiReply.Loading()
        val logger = httpClientManager.logger
        try {
            val config = ApiConfigResolver(httpClientManager, TallatroRootApi.Core2)
            val callConfig = config.config
            val errorHandler = StatusPolicy()
            val failOvers: MutableList<() -> ApiReply<String>> = mutableListOf()
            val retrofit = httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // cartId again fills the endpoint's patientId parameter, with request passed
                // positionally after it.
                val response =client.execute(x.removeFromSaveForLater(patientId = cartId, request), 0, 100.0)
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        // The body text from removeFromSaveForLater reaches the caller only
                        // through OnSuccessNext; this method does not interpret it.
                        return if (body == null) {
                            ApiReply.Success<String>()
                        } else {
                            ApiReply.OnSuccessNext<String>(body)
                        }
                    }
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.removeFromSaveForLater(patientId = cartId, request).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.removeFromSaveForLater(patientId = cartId, request).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(config.classNameOf(), "Unable to json deserialize -> '" + errorText + "' when calling " + x.removeFromSaveForLater(patientId = cartId, request), ex))
                            }
                        }
                        // The mapped error replaces Loading in reply and is also logged, so
                        // callers and analytics see the same failure.
                        val error = client.errorMapper.map(status, errorResp)
                        reply = error
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return reply
                    }
                    return reply
                } catch (ex: Exception) {
                    val error = ApiReply.Error<String>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.removeFromSaveForLater(patientId = cartId, request).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return error
                }

            } catch (ex: Exception) {
                val error = ApiReply.Error<String>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.removeFromSaveForLater(patientId = cartId, request).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return error
            }

        } catch (e: java.lang.Exception) {
            val error = ApiReply.Error<String>(
                errorType = ApiErrorType.Other(e)
            )
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return error
        }
    }

    /**
     * Sends request to updateShoppingCart for cartId on Core2 and returns the body as
     * CodeResponseString, with FallbackErrorMapper judging the status.
     */
    fun updateShoppingCart(cartId: String, request: UpdateShoppingCartRequest):ApiReply<CodeResponseString> {
       var reply: ApiReply<CodeResponseString> = ApiReply.Loading()
       val logger = httpClientManager.logger
       try {
           val config = ApiConfigResolver(httpClientManager, TallatroRootApi.Core2)
           val callConfig = config.config
           val errorHandler = FallbackErrorMapper()
           val failOvers: MutableList<() -> ApiReply<CodeResponseString>> = mutableListOf()
           val retrofit =  httpClientManager.getRetrofit(callConfig)
           val x = retrofit.create(ShoppingCartApi::class.java)
           val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
           try {
               // The Call is split over several lines inside execute with cartId as patientId. The
               // log and catch messages rebuild it with the same two arguments.
               val response = client.execute(
                   x.updateShoppingCart(
                       patientId = cartId,
                       request
                   ),
                   0,
                   100.0
               )
               val status = response.code()
               val errorBody = response.errorBody()
               val body = response.body()
               try {
                   val success = errorHandler.isSuccessful(status)
                   if (success) {
                       // A CodeResponseString arrives only in OnSuccessNext. A bodiless accepted
                       // response gives Success, so a caller reading the code must handle its
                       // absence.
                       return if (body == null) {
                           ApiReply.Success<CodeResponseString>()
                       } else {
                           ApiReply.OnSuccessNext<CodeResponseString>(body)
                       }
                   }
                   logger.log(
                       DebugLog(
                           config.classNameOf(),
                           "Http error code " + status + " for " + x.updateShoppingCart(
                               patientId = cartId,
                               request
                           ).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                       )
                   )
                   if (failOvers.isNotEmpty()) {
                       logger.log(
                           DebugLog(
                               config.classNameOf(),
                               x.updateShoppingCart(patientId = cartId, request).request()
                                   .toString() + " failed, have " + failOvers.size + " fail overs to try."
                           )
                       )
                       for ((_, value) in failOvers.withIndex()) {
                           val res = value.invoke()
                           if (res.isSuccess()) {
                               reply = res
                               break
                           }
                       }
                   }
                   if (!reply.isSuccess()) {
                       var errorResp: ErrorResponse? = null
                       if (errorBody != null) {
                           val errorText = errorBody.string()
                           try {
                               errorResp = httpClientManager.cookieStore.fromJson(
                                   ErrorResponse::class.java, errorText
                               )
                           } catch (ex: Exception) {
                               logger.log(
                                   ErrorLog(
                                       config.classNameOf(),
                                       "Unable to json deserialize -> '" + errorText + "' when calling " + x.updateShoppingCart(
                                           patientId = cartId,
                                           request
                                       ),
                                       ex
                                   )
                               )
                           }
                       }
                       // Like fetchOrderSummary, saveCartItems and lookupSkuVendor, this method
                       // maps errors through a RetryExecutor built with FallbackErrorMapper.
                       val error = client.errorMapper.map(status, errorResp)
                       reply = error
                       logger.log(error.toAnalyticEvent(config.classNameOf()))
                       return reply
                   }
                   return reply
               } catch (ex: Exception) {
                   val error = ApiReply.Error<CodeResponseString>(
                       errorType = ApiErrorType.Other(ex),
                       title = "call() exception",
                       message = x.updateShoppingCart(patientId = cartId, request).toString() + "."
                   )
                   logger.log(error.toAnalyticEvent(config.classNameOf()))
                   return error
               }

           } catch (ex: Exception) {
               val error = ApiReply.Error<CodeResponseString>(
                   errorType = ApiErrorType.Other(ex),
                   title = "call() exception",
                   message = x.updateShoppingCart(patientId = cartId, request).toString() + "."
               )
               logger.log(error.toAnalyticEvent(config.classNameOf()))
               return error
           }

       } catch (e: java.lang.Exception) {
           val error = ApiReply.Error<CodeResponseString>(
               errorType = ApiErrorType.Other(e)
           )
           // This Error reaches the caller without the HTTP details that the mapped errors carry.
           logger.log(error.toAnalyticEvent(this.classNameOf()))
           return error
       }
    }

    /**
     * Passes the non-null CartItem list t to updateOtcCart for patientId and orderId on the
     * default root and returns the body text, with StatusPolicy judging success. saveCartItems
     * instead sends a list that may hold nulls to updateOrderQuantity with FallbackErrorMapper.
     */
    fun replaceCartItems(patientId: String, orderId: String, t: ArrayList<CartItem>): ApiReply<String> {
        var reply: ApiReply<String> = ApiReply.Loading()
        val logger = httpClientManager.logger
        try {
            val config = ApiConfigResolver(httpClientManager)
            val callConfig = config.config
            val errorHandler = StatusPolicy()
            val failOvers: MutableList<() -> ApiReply<String>> = mutableListOf()
            val retrofit =  httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // patientId and orderId are named and t follows positionally. The list object is
                // passed straight through, so an empty list is sent as given.
                val response = client.execute(x.updateOtcCart(patientId = patientId,  orderId = orderId, t), 0, 100.0)
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        // Success means only that StatusPolicy accepted the status. Any text the
                        // server returns comes back unread in OnSuccessNext.
                        return if (body == null) {
                            ApiReply.Success<String>()
                        } else {
                            ApiReply.OnSuccessNext<String>(body)
                        }
                    }
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.updateOtcCart(patientId = patientId,  orderId = orderId, t).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.updateOtcCart(patientId = patientId,  orderId = orderId, t).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(
                                    config.classNameOf(),
                                    "Unable to json deserialize -> '" + errorText + "' when calling " + x.updateOtcCart(patientId = patientId,  orderId = orderId, t),
                                    ex
                                ))
                            }
                        }
                        // For a rejected 400 with an error body that fails to parse, the text is
                        // logged first and then map(400, null) becomes the reply.
                        val error = client.errorMapper.map(status, errorResp)
                        reply = error
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return reply
                    }
                    return reply
                } catch (ex: Exception) {
                    val error = ApiReply.Error<String>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.updateOtcCart(patientId = patientId,  orderId = orderId, t).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return error
                }

            } catch (ex: Exception) {
                val error = ApiReply.Error<String>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.updateOtcCart(patientId = patientId,  orderId = orderId, t).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return error
            }

        } catch (e: java.lang.Exception) {
            val error = ApiReply.Error<String>(
                errorType = ApiErrorType.Other(e)
            )
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return error
        }
    }

    /**
     * Sends request to updateShippingMethod for patientId and orderId on the default root and
     * returns the body text, judged by StatusPolicy. It does not call the Core2 estimateTotals
     * endpoint.
     */
    fun updateShippingAndTotals(patientId: String, orderId: String, request: UpdateShippingAndEstimateTotalsRequest) : ApiReply<String> {
        var reply: ApiReply<String> = ApiReply.Loading()
        val logger = httpClientManager.logger
        try {
            val config = ApiConfigResolver(httpClientManager)
            val callConfig = config.config
            val errorHandler = StatusPolicy()
            val failOvers: MutableList<() -> ApiReply<String>> = mutableListOf()
            val retrofit =  httpClientManager.getRetrofit(callConfig)
            val x = retrofit.create(ShoppingCartApi::class.java)
            val client = RetryExecutor(config, callConfig.httpConfig.defaultMaxRetries, errorHandler)
            try {
                // patientId and orderId are named and request follows positionally. The request
                // type carries the shipping choice and is serialized by Retrofit's converter.
                val response = client.execute(x.updateShippingMethod(patientId = patientId,  orderId = orderId, request), 0, 100.0)
                val status = response.code()
                val errorBody = response.errorBody()
                val body = response.body()
                try {
                    val success = errorHandler.isSuccessful(status)
                    if (success) {
                        // The String body is passed back as it stands. Nothing here parses it into
                        // updated totals, so a caller needing totals must call estimateTotals
                        // separately.
                        return if (body == null) {
                            ApiReply.Success<String>()
                        } else {
                            ApiReply.OnSuccessNext<String>(body)
                        }
                    }
                    logger.log(DebugLog(
                        config.classNameOf(), "Http error code " + status + " for " + x.updateShippingMethod(patientId = patientId,  orderId = orderId, request).request() + ".  Body -> " + body + ", Error body -> " + errorBody
                    ))
                    if (failOvers.isNotEmpty()) {
                        logger.log(DebugLog(config.classNameOf(), x.updateShippingMethod(patientId = patientId,  orderId = orderId, request).request().toString() + " failed, have " + failOvers.size + " fail overs to try."))
                        for ((_, value) in failOvers.withIndex()) {
                            val res = value.invoke()
                            if (res.isSuccess()) {
                                reply = res
                                break
                            }
                        }
                    }
                    if (!reply.isSuccess()) {
                        var errorResp: ErrorResponse? = null
                        if (errorBody != null) {
                            val errorText = errorBody.string()
                            try {
                                errorResp = httpClientManager.cookieStore.fromJson(
                                    ErrorResponse::class.java, errorText
                                )
                            } catch (ex: Exception) {
                                logger.log(ErrorLog(
                                    config.classNameOf(), "Unable to json deserialize -> '" + errorText + "' when calling " + x.updateShippingMethod(patientId = patientId,  orderId = orderId, request),
                                    ex
                                ))
                            }
                        }
                        // The mapped error reply reaches the caller, the same as in the other
                        // methods that return an ApiReply.
                        val error = client.errorMapper.map(status, errorResp)
                        reply = error
                        logger.log(error.toAnalyticEvent(config.classNameOf()))
                        return reply
                    }
                    return reply
                } catch (ex: Exception) {
                    val error = ApiReply.Error<String>(
                        errorType = ApiErrorType.Other(ex),
                        title = "call() exception",
                        message = x.updateShippingMethod(patientId = patientId,  orderId = orderId, request).toString() + "."
                    )
                    logger.log(error.toAnalyticEvent(config.classNameOf()))
                    return error
                }

            } catch (ex: Exception) {
                // This middle catch handles execute or Response failures. It builds its message
                // from a fresh updateShippingMethod Call with the same three arguments.
                val error = ApiReply.Error<String>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = x.updateShippingMethod(patientId = patientId,  orderId = orderId, request).toString() + "."
                )
                logger.log(error.toAnalyticEvent(config.classNameOf()))
                return error
            }

        } catch (e: java.lang.Exception) {
            val error = ApiReply.Error<String>(
                errorType = ApiErrorType.Other(e)
            )
            // The last level of handling: an exception thrown while building this Error or logging
            // it is not caught anywhere in this method.
            logger.log(error.toAnalyticEvent(this.classNameOf()))
            return error
        }
    }
}
